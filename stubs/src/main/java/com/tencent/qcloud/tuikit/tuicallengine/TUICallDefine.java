// Stand-in for TUICallEngine TUICallDefine: call media types, roles, scenes and the parameters of a call.
package com.tencent.qcloud.tuikit.tuicallengine;

import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.TUICommonDefine;

public class TUICallDefine {
    public enum MediaType {
        Audio, Video
    }

    public enum Role {
        /**
         * Only Caller exists here; the engine also defines Called for incoming calls.
         */
        Caller
    }

    public enum Scene {
        SINGLE_CALL, GROUP_CALL
    }

    public static class CallParams {
        public V2TIMOfflinePushInfo offlinePushInfo;
        public int timeout;
        public TUICommonDefine.RoomId roomId;
    }
}
