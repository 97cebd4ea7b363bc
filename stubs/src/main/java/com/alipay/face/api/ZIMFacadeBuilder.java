// Stand-in for Alipay's ZIMFacadeBuilder: makes the ZIMFacade for a screen.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
