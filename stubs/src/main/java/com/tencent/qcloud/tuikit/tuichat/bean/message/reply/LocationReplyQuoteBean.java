// Stand-in for TUIKit tuichat LocationReplyQuoteBean: what a quoted location message shows in a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class LocationReplyQuoteBean extends TUIReplyQuoteBean {
}
