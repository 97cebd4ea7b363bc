// Stand-in for TUICallKit OfflinePushInfoConfig: the notification sent with a call invitation.
package com.tencent.qcloud.tuikit.tuicallkit.config;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuicore.TUIConfig;

public class OfflinePushInfoConfig {
    public static V2TIMOfflinePushInfo createOfflinePushInfo(Context context) {
        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setTitle(TUIConfig.getSelfNickName());
        info.setDesc("邀请你通话");
        return info;
    }
}
