// Stand-in for TUIKit timcommon TUIMessageBean: a chat message as the kit shows it; subclasses parse custom messages.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private static final String[] LABELS = {"", "", "[自定义消息]", "[图片]", "[语音]"};

    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        extra = message.getTextElem() != null ? message.getTextElem().getText() : LABELS[message.getElemType()];
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** The message's preview text. */
    public String getExtra() {
        return extra;
    }

    public String onGetDisplayString() {
        return extra;
    }

    public void onProcessMessage(V2TIMMessage message) {
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TUIReplyQuoteBean.class;
    }
}
