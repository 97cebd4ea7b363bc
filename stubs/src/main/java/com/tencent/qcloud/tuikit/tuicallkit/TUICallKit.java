// Stand-in for TUICallKit: records the call with the in-process call engine and opens the project's BaseCallActivity
// with a plain BaseCallView and the call's users; the end of the call closes that screen.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver;
import com.tencent.qcloud.tuikit.tuicallkit.base.BaseCallActivity;
import com.tencent.qcloud.tuikit.tuicallkit.base.CallingUserModel;
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager;
import com.tencent.qcloud.tuikit.tuicallkit.view.root.BaseCallView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class TUICallKit {
    private static TUICallKit instance;
    private Context context;

    private TUICallKit(Context context) {
        TUICallEngine.createInstance(context).addObserver(new TUICallObserver() {
            @Override
            public void onCallEnd(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role callRole, long totalTime) {
                BaseCallActivity.finishActivity();
            }
        });
    }

    public static TUICallKit createInstance(Context context) {
        if (instance == null) instance = new TUICallKit(context);
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        TUICommonDefine.RoomId roomId = new TUICommonDefine.RoomId();
        roomId.strRoomId = UUID.randomUUID().toString();
        start(TUICallDefine.Scene.SINGLE_CALL, roomId, Collections.singletonList(userId), mediaType);
    }

    public void groupCall(String groupId, List<String> userIdList, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params,
                          TUICommonDefine.Callback callback) {
        // The groupId and the rest of params go unused, and callback succeeds at once, whereas
        // TUICallKit first invites the users.
        start(TUICallDefine.Scene.GROUP_CALL, params.roomId, userIdList, mediaType);
        if (callback != null) callback.onSuccess();
    }

    private void start(TUICallDefine.Scene scene, TUICommonDefine.RoomId roomId, List<String> userIds, TUICallDefine.MediaType mediaType) {
        TUICallingStatusManager.sharedInstance(context).setCallScene(scene);
        TUICallEngine.createInstance(context).call(roomId, mediaType);
        List<CallingUserModel> invitees = users(userIds);
        BaseCallActivity.updateData(users(Collections.singletonList(TUILogin.getUserId())).get(0), invitees);
        List<CallingUserModel> others = new ArrayList<>();
        for (CallingUserModel invitee : invitees) {
            if (!TextUtils.equals(invitee.userId, TUILogin.getUserId())) others.add(invitee);
        }
        BaseCallActivity.updateBaseView(new BaseCallView(context, others));
        context.startActivity(new Intent(context, BaseCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private List<CallingUserModel> users(List<String> userIds) {
        List<CallingUserModel> users = new ArrayList<>();
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                for (V2TIMUserFullInfo info : infos) {
                    CallingUserModel user = new CallingUserModel();
                    user.userId = info.getUserID();
                    user.userName = info.getNickName();
                    user.userAvatar = info.getFaceUrl();
                    users.add(user);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return users;
    }
}
