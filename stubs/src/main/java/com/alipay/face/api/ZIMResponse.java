// Stand-in for Alipay's ZIMResponse: the result code of a face verification.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
