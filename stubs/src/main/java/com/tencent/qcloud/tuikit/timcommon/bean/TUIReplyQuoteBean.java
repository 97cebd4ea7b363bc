// Stand-in for TUIKit timcommon TUIReplyQuoteBean: what a quoted message shows in a reply.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
