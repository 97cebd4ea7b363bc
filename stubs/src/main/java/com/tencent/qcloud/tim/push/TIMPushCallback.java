// Stand-in for TIMPush TIMPushCallback: result of a push call.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushCallback {
    public void onSuccess(Object data) {
    }
}
