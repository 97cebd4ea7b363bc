// Stand-in for TUIKit TUICommonDefine: shared call types (room id, camera, callback).
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public static class RoomId {
        public String strRoomId;
    }

    public enum Camera {
        /**
         * Only Front exists here; TUIKit also defines Back.
         */
        Front
    }

    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}
