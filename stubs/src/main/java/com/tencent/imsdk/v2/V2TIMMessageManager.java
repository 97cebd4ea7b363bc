// Stand-in for Tencent IM SDK V2TIMMessageManager: in-process. Every message sent is kept and handed, on the main
// thread and with its element unchanged, to every registered listener (this process is both ends of the chat).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMMessage> messages = new CopyOnWriteArrayList<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, new V2TIMCustomElem(data));
    }

    /**
     * The path is ignored and the message carries no image element, unlike the IM SDK, which sends
     * the file at that path.
     */
    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, null);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, null, null);
    }

    /**
     * Priority, onlineUserOnly and offlinePushInfo are ignored and onProgress is never called;
     * unlike the IM SDK, the sender's own listeners also get the message through onRecvNewMessage.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                            V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        send(message, receiver, groupID, callback);
    }

    void send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        message.sender = manager.getLoginUser();
        message.receiver = receiver;
        message.groupID = groupID;
        boolean allowed = groupID == null || manager.isMember(groupID);
        mainHandler.post(() -> {
            if (!allowed) {
                if (callback != null) callback.onError(10007, "not a member of group " + groupID);
                return;
            }
            messages.add(message);
            message.seq = messages.size();
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
            if (groupID == null && TextUtils.equals(receiver, manager.getLoginUser())) {
                V2TIMManager.getConversationManager().notifyUnreadChanged();
            }
            if (callback != null) callback.onSuccess(message);
        });
    }

    /** The one-to-one messages between the logged-in user and userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMMessage> history = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            if (message.isC2CWith(self) && TextUtils.equals(message.getUserID(), userID)) history.add(message);
        }
        callback.onSuccess(history);
    }
}
