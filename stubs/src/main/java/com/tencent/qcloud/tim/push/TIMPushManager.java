// Stand-in for TIMPush TIMPushManager: registration succeeds; no push service runs in-process, so no push message
// or notification click ever arrives.
package com.tencent.qcloud.tim.push;

import android.content.Context;

public class TIMPushManager {
    private static final TIMPushManager instance = new TIMPushManager();

    public static TIMPushManager getInstance() {
        return instance;
    }

    public void addPushListener(TIMPushListener listener) {
    }

    public void removePushListener(TIMPushListener listener) {
    }

    public void disablePostNotificationInForeground(boolean disable) {
    }

    /**
     * Succeeds at once whatever the arguments, while the push SDK first registers the device.
     */
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        callback.onSuccess(null);
    }
}
