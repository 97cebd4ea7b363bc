// Stand-in for Tencent IM SDK V2TIMSendCallback: result of sending a message in-process (no upload progress).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    default void onProgress(int progress) {
    }
}
