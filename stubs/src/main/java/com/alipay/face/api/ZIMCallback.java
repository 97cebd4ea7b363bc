// Stand-in for Alipay's ZIMCallback: the answer of a face verification.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
