// Stand-in for TUICallKit Constants: how long a call rings, in seconds.
package com.tencent.qcloud.tuikit.tuicallkit.base;

public class Constants {
    public static final int SIGNALING_MAX_TIME = 30;
}
