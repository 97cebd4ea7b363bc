// Stand-in for JVerification's JVerificationInterface (one-key login through the carrier). No
// carrier service is reachable here, so init answers "not ready", pre-login and login answer a
// failure with a message, and no token is ever made.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import org.json.JSONObject;

public class JVerificationInterface {
    private static final String NO_SERVICE = "一键登录不可用：没有运营商认证服务";
    private static JVerifyCollectControl collectControl;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context, RequestCallback<String> callback) {
        // The caller treats only 8000 as ready.
        callback.onResult(8004, NO_SERVICE);
    }

    public static void setCollectControl(Context context, JVerifyCollectControl control) {
        collectControl = control;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        // The caller opens the authorization page only on 7000.
        listener.onResult(7004, NO_SERVICE, new JSONObject());
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /**
     * The real loginAuth opens the authorization page styled by setCustomUIWithConfig; here no
     * page opens, and the settings and the stored UI config are ignored.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        // 6000 is success and 6002 a silent cancel for the caller, so 6001 shows the message.
        listener.onResult(6001, NO_SERVICE, "", new JSONObject());
    }
}
