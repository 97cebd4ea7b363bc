// Stand-in for the Alipay pay SDK's PayTask. No Alipay app or service is here, so a payment
// answers unpaid ("6001", not completed). Only a test may make it answer paid ("9000"), through
// answerPaidForTest; nothing in the app calls that.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Returns at once and ignores showPayLoading; the real payV2 blocks while the payment
        // runs.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("memo", paidForTest ? "" : "支付未完成：没有支付宝");
        result.put("result", paidForTest ? orderInfo : "");
        return result;
    }
}
