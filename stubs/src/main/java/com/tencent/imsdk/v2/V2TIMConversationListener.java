// Stand-in for Tencent IM SDK V2TIMConversationListener: hears the logged-in user's unread total change.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
