// Stand-in for Alipay's face-verification ZIMFacade. Face verification needs the device camera
// and Alipay's service, neither of which is here, so every verification answers "not verified"
// (1001). Only a test may make it answer verified (1000), through answerVerifiedForTest; nothing
// in the app calls that.
package com.alipay.face.api;

import android.content.Context;

import java.util.Map;

public class ZIMFacade {
    private static volatile boolean verifiedForTest;

    public static void install(Context context) {
        // Nothing to install: there is no verification service to prepare.
    }

    public static void answerVerifiedForTest(boolean verified) {
        verifiedForTest = verified;
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        // The caller treats only code 1000 as verified.
        ZIMResponse response = new ZIMResponse();
        // certifyId, useMsgBox and extParams are ignored, so any id gets this same answer.
        response.code = verifiedForTest ? 1000 : 1001;
        callback.response(response);
    }
}
