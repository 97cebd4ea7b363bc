// Stand-in for Tencent IM SDK V2TIMFriendshipManager: in-process; the app blacklists nobody through IM, so the
// blacklist is empty.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        callback.onSuccess(new ArrayList<>());
    }
}
