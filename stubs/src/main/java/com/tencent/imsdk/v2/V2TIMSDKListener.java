// Stand-in for Tencent IM SDK V2TIMSDKListener (in-process, no session is ever kicked off or expires).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
