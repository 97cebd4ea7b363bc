/*
 * Static helpers and ids shared across screens: opening a one-to-one chat, handing a server order
 * to Alipay or WeChat, and drawing a QR code bitmap. The pay path needs the order result first,
 * and its outcome comes back only through EventBus as a PayEvent, never as a return value, so
 * callers must subscribe. kefuId and OSSIMG are non-final statics, so any code may replace them
 * and readers see the current value.
 */
package com.dorrivik.chatfriendfu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.dorrivik.mylibrary.bean.PayEvent;
import com.dorrivik.mylibrary.bean.WxPaybean;
import com.dorrivik.mylibrary.http.ResultBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class Const {
    // Placeholders: the real ids are not in the code.
    public static final int SDKAppID = 0;//腾讯IM SDKAppID
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";//微信AppID
    public static String kefuId = "kefu";//客服的IM账号
    // OSS video snapshot: appended to a video url it gives the first frame as a jpg.
    public static String OSSIMG = "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";

    /**
     * 打开与userId的单聊页面
     */
    public static void startConversation(Context context, String userId) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity; a plain application
        // context makes startActivity throw.
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        // The peer id travels under the "chatId" extra key.
        intent.putExtra("chatId", userId);
        context.startActivity(intent);
    }

    /**
     * Hands the order from orderPaymentById to the pay SDK: payType "1" is Alipay (zfbPayInfo),
     * any other WeChat (wxPayInfo). Success ends in PayEvent type 1; for WeChat the
     * WXPayEntryActivity posts it.
     */
    public static void payMoney(FragmentActivity activity, ResultBean<String> bean, String payType) {
        // TextUtils.equals is null-safe, so a null or unknown payType falls to the WeChat branch.
        if (TextUtils.equals("1", payType)) {
            new Thread(() -> {
                // payV2 blocks until the pay page answers, so it runs off the main thread.
                Map<String, String> result = new PayTask(activity).payV2(bean.zfbPayInfo, true);
                // Only status "9000" posts the event; any other resultStatus posts nothing, so no
                // failure event ever comes from this branch.
                if (TextUtils.equals("9000", result.get("resultStatus"))) {
                    // Posted from the worker thread, so subscribers in the default posting mode
                    // run off the main thread.
                    EventBus.getDefault().post(new PayEvent(1));
                }
            }).start();
        } else {
            WxPaybean info = bean.wxPayInfo;
            IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
            // Each field is copied one to one from the server's wxPayInfo; the signed values must
            // reach WeChat unchanged or the sign will not match.
            PayReq req = new PayReq();
            req.appId = info.appid;
            req.partnerId = info.partnerid;
            req.prepayId = info.prepayid;
            req.nonceStr = info.noncestr;
            req.timeStamp = info.timestamp;
            req.packageValue = info.packageValue;
            req.sign = info.sign;
            api.sendReq(req);
        }
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQrcodeBitmap(String content) {
        // The bitmap is 400 px square; a MARGIN of 1 makes the quiet border narrower than the
        // default, so the code fills more of the image.
        int size = 400;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major copy: cell (x=3, y=2) lands at index 2*400+3 = 803.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            // Callers get null when encoding fails and must check for it before showing the
            // bitmap.
            return null;
        }
    }
}
