// Stand-in for TUICallKit DeviceUtils: lets the call screen show over the lock screen and keep the screen on.
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.view.Window;
import android.view.WindowManager;

public class DeviceUtils {
    public static void setScreenLockParams(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
