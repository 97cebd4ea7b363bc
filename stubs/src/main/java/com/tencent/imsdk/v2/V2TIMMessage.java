// Stand-in for Tencent IM SDK V2TIMMessage: one in-process message with its element, sender and receiver or group.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String sender;
    String receiver;
    String groupID;
    long seq;
    boolean read;

    V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The other user of the one-to-one conversation, seen from the logged-in user. */
    public String getUserID() {
        // For a group message this returns the sender or the receiver, unlike the IM SDK, which
        // gives no user ID for a group message.
        return TextUtils.equals(sender, V2TIMManager.getInstance().getLoginUser()) ? receiver : sender;
    }

    public long getSeq() {
        return seq;
    }

    /** Whether this is a one-to-one message sent or received by userID. */
    boolean isC2CWith(String userID) {
        return groupID == null && (TextUtils.equals(sender, userID) || TextUtils.equals(receiver, userID));
    }
}
