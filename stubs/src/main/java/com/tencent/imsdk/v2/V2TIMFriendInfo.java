// Stand-in for Tencent IM SDK V2TIMFriendInfo: a user on a friend list.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    String userID;

    public String getUserID() {
        return userID;
    }
}
