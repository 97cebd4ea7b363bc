// Stand-in for TUICallKit CallingUserModel: a user taking part in a call.
package com.tencent.qcloud.tuikit.tuicallkit.base;

public class CallingUserModel {
    public String userId;
    public String userAvatar;
    public String userName;
}
