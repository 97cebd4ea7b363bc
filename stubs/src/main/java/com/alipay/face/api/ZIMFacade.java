// Stand-in for Alipay's face-verification ZIMFacade. Face verification needs the device camera
// and Alipay's service, neither of which is here, so every verification answers "not verified".
package com.alipay.face.api;

import android.content.Context;

import java.util.Map;

public class ZIMFacade {
    public static void install(Context context) {
        // Nothing to install: there is no verification service to prepare.
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        // The caller treats only code 1000 as verified.
        ZIMResponse response = new ZIMResponse();
        response.code = 1001;
        callback.response(response);
    }
}
