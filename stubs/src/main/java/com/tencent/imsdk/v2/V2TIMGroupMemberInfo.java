// Stand-in for Tencent IM SDK V2TIMGroupMemberInfo: the operator named in group events.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}
