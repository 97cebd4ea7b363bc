// Stand-in for TUIKit tuichat TUIChatService: gives the kit the application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.ActivityThread;
import android.content.Context;

public class TUIChatService {
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
