// Stand-in for TUIKit tuichat TUIChatConfigs: the chat settings, at their defaults (nothing changes them).
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs configs = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        public boolean isEnableAndroidPrivateRing() {
            return false;
        }
    }
}
