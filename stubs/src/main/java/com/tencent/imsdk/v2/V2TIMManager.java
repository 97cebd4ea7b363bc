// Stand-in for Tencent IM SDK V2TIMManager: in-process IM. Login always succeeds for the given user; profiles, group
// memberships and messages are kept in memory; sent messages reach this process's own listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Set<String> memberships = new HashSet<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    /**
     * userSig is never checked, so any value logs in. The IM SDK verifies it and reports onError
     * when it is invalid.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        conversationManager.notifyUnreadChanged();
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** No other device can log this account in and signatures never expire in-process: nothing to report. */
    public void addIMSDKListener(V2TIMSDKListener listener) {
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
    }

    /** No group is dismissed or recycled in-process: nothing to report. */
    public void addGroupListener(V2TIMGroupListener listener) {
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
    }

    /**
     * Any groupID is accepted, even one that was never created; the IM SDK reports an error for a
     * group that does not exist. The message argument is ignored.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        memberships.add(loginUser + "/" + groupID);
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        memberships.remove(loginUser + "/" + groupID);
        if (callback != null) callback.onSuccess();
    }

    boolean isMember(String groupID) {
        return memberships.contains(loginUser + "/" + groupID);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        info.userID = loginUser;
        profiles.put(loginUser, info);
        if (callback != null) callback.onSuccess();
    }

    /** Known profiles; a user who never set one gets a profile holding only the user ID. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo info = profiles.get(userID);
            if (info == null) {
                info = new V2TIMUserFullInfo();
                info.userID = userID;
            }
            infos.add(info);
        }
        callback.onSuccess(infos);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        messageManager.send(messageManager.createTextMessage(text), userID, null, callback);
    }

    public void sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        messageManager.send(messageManager.createCustomMessage(customData), userID, null, callback);
    }
}
