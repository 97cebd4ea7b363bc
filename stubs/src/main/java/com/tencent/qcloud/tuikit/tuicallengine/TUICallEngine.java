// Stand-in for TUICallEngine: keeps the current call in process, with no media. This process only places calls,
// and there is no remote side, so a call begins once its call view is on screen; hangup ends it. Observers hear
// onCallBegin and onCallEnd. There is no camera: opening one succeeds and no frames ever come.
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.TUIVideoView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallEngine {
    private static final TUICallEngine instance = new TUICallEngine();
    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();
    private TUICommonDefine.RoomId roomId;
    private TUICallDefine.MediaType mediaType;
    private boolean begun;
    private long beginTime;

    public static TUICallEngine createInstance(Context context) {
        return instance;
    }

    public void addObserver(TUICallObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(TUICallObserver observer) {
        observers.remove(observer);
    }

    /** Records an outgoing call; it begins with {@link #begin()}. */
    public void call(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType mediaType) {
        this.roomId = roomId;
        this.mediaType = mediaType;
        begun = false;
    }

    /**
     * The engine has no public begin(); it reports onCallBegin when a callee accepts, while here
     * the call view triggers it.
     */
    public void begin() {
        if (roomId == null || begun) return;
        begun = true;
        beginTime = SystemClock.elapsedRealtime();
        for (TUICallObserver observer : observers) observer.onCallBegin(roomId, mediaType, TUICallDefine.Role.Caller);
    }

    public void hangup(TUICommonDefine.Callback callback) {
        if (roomId != null) {
            TUICommonDefine.RoomId endedRoomId = roomId;
            roomId = null;
            long totalTime = begun ? (SystemClock.elapsedRealtime() - beginTime) / 1000 : 0;
            for (TUICallObserver observer : observers) observer.onCallEnd(endedRoomId, mediaType, TUICallDefine.Role.Caller, totalTime);
        }
        if (callback != null) callback.onSuccess();
    }

    public void openCamera(TUICommonDefine.Camera camera, TUIVideoView videoView, TUICommonDefine.Callback callback) {
        callback.onSuccess();
    }

    public void closeCamera() {
    }
}
