// Stand-in for Tencent IM SDK V2TIMGroupListener (in-process, no group is ever dismissed or recycled).
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
