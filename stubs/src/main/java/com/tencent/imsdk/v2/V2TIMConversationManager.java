// Stand-in for Tencent IM SDK V2TIMConversationManager: in-process conversations and unread counts of the
// logged-in user, worked out from the messages kept by V2TIMMessageManager.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(totalUnread());
    }

    /** conversationID "c2c_USERID" marks that conversation read; an empty one marks all of them read. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        // cleanTimestamp and cleanSequence are ignored, so every unread message in the chosen
        // conversations is marked read. In the IM SDK, a non-zero cleanTimestamp clears only the
        // one-to-one count from before that time.
        for (V2TIMMessage message : V2TIMManager.getMessageManager().messages) {
            if (isUnread(message) && (TextUtils.isEmpty(conversationID) || conversationID.equals("c2c_" + message.sender))) {
                message.read = true;
            }
        }
        notifyUnreadChanged();
        if (callback != null) callback.onSuccess();
    }

    /** The logged-in user's one-to-one conversations, latest message first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        List<V2TIMMessage> messages = V2TIMManager.getMessageManager().messages;
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage message = messages.get(i);
            if (!message.isC2CWith(self)) continue;
            String userID = message.getUserID();
            V2TIMConversation conversation = conversations.get(userID);
            if (conversation == null) {
                V2TIMUserFullInfo info = V2TIMManager.getInstance().profiles.get(userID);
                String name = info == null || TextUtils.isEmpty(info.getNickName()) ? userID : info.getNickName();
                conversations.put(userID, conversation = new V2TIMConversation(userID, name, message));
            }
            if (isUnread(message)) conversation.unreadCount++;
        }
        callback.onSuccess(new ArrayList<>(conversations.values()));
    }

    void notifyUnreadChanged() {
        long total = totalUnread();
        for (V2TIMConversationListener listener : listeners) listener.onTotalUnreadMessageCountChanged(total);
    }

    private long totalUnread() {
        long total = 0;
        for (V2TIMMessage message : V2TIMManager.getMessageManager().messages) {
            if (isUnread(message)) total++;
        }
        return total;
    }

    private boolean isUnread(V2TIMMessage message) {
        return !message.read && message.groupID == null && TextUtils.equals(message.receiver, V2TIMManager.getInstance().getLoginUser());
    }
}
