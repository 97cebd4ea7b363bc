// Stand-in for TUICallKit TUICallingStatusManager: whether the current call is one-to-one or a group call.
package com.tencent.qcloud.tuikit.tuicallkit.base;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallingStatusManager {
    private static final TUICallingStatusManager instance = new TUICallingStatusManager();
    private TUICallDefine.Scene callScene;

    public static TUICallingStatusManager sharedInstance(Context context) {
        return instance;
    }

    public TUICallDefine.Scene getCallScene() {
        return callScene;
    }

    public void setCallScene(TUICallDefine.Scene callScene) {
        this.callScene = callScene;
    }
}
