// Stand-in for Tencent IM SDK V2TIMCallback: result of an in-process IM call without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
