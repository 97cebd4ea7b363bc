// Stand-in for Tencent IM SDK V2TIMCustomElem: the bytes of a custom message, passed on unchanged.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
