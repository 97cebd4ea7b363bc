/*
 * Main tabbed screen shown after login; it wires account data, the IM SDK, push, location and
 * in-app offers together. init starts three independent requests. The user-info response caches
 * profile fields in shared preferences, fetches parameter 22 (whose value picks the first tab
 * through initData), logs into the IM service and joins group "100001". For users whose sex is not
 * "2", it also starts a countdown to the stored end date. IM messages and push clicks are turned
 * into EventBus posts, and the two onMessageEvent overloads answer them with navigation, dialogs
 * or calls. Calls run call, then (for sex "2") getuserqinmidu and getParam26, before TUICallKit
 * dials. The countdown, getShoucongInfo and the float view share endDate, timeCount, chongFloat
 * and newthDialog, and onDestroy releases the listeners and timers registered here.
 */
package com.dorrivik.chatfriendfu.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.faceunity.nama.FURenderer;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.dorrivik.chatfriendfu.Const;
import com.dorrivik.chatfriendfu.MyApp;
import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.chat.CustomGiftMessageHolder;
import com.dorrivik.chatfriendfu.databinding.ActivityHomeBinding;
import com.dorrivik.chatfriendfu.dialog.DaShanDialog;
import com.dorrivik.chatfriendfu.dialog.FangZhaDialog;
import com.dorrivik.chatfriendfu.dialog.GiftDialog;
import com.dorrivik.chatfriendfu.dialog.NewDialog;
import com.dorrivik.chatfriendfu.dialog.NewthDialog;
import com.dorrivik.chatfriendfu.dialog.QinmiduDialog;
import com.dorrivik.chatfriendfu.dialog.Qsn2Dialog;
import com.dorrivik.chatfriendfu.dialog.RechargeDialog;
import com.dorrivik.chatfriendfu.ui.fra.HomeDynamicsFra;
import com.dorrivik.chatfriendfu.ui.fra.HomeMessageFra;
import com.dorrivik.chatfriendfu.ui.fra.HomeMineFra;
import com.dorrivik.chatfriendfu.ui.fra.HomePipeiFra;
import com.dorrivik.chatfriendfu.ui.fra.JiaoyouFra;
import com.dorrivik.chatfriendfu.ui.login.LoginActivity;
import com.dorrivik.chatfriendfu.ui.mine.BeautySetActivity;
import com.dorrivik.chatfriendfu.ui.mine.ChouJiangActivity;
import com.dorrivik.chatfriendfu.ui.mine.PingjiaActivity;
import com.dorrivik.chatfriendfu.ui.qsn.QsnActivity;
import com.dorrivik.chatfriendfu.view.DragFloatText;
import com.dorrivik.mylibrary.base.BaseActivity;
import com.dorrivik.mylibrary.base.ComentLister;
import com.dorrivik.mylibrary.base.NormalDialog;
import com.dorrivik.mylibrary.base.RefreshEvent;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.http.ObservableUtil;
import com.dorrivik.mylibrary.http.ResultBean;
import com.dorrivik.mylibrary.http.RetrofitClient;
import com.dorrivik.mylibrary.http.SpotsCallBack;
import com.dorrivik.mylibrary.util.SharePrefUtil;
import com.dorrivik.mylibrary.util.SoundUtil;
import com.dorrivik.mylibrary.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuikit.timcommon.bean.BaseBean;
import com.tencent.qcloud.tuikit.timcommon.util.HttpUtil;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen logic lives in init, onResume and the network callbacks below; the base class supplies
 * baseBinding, binding, mContext and the EventBus hooks that the onMessageEvent overrides extend.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Filled once by initData in the same order as the four tabs. Index 0 is either JiaoyouFra or
     * HomePipeiFra, which is why the type-115 event handler checks the class before casting.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Limits the version check and the location request to the first onResume of this activity
     * instance.
     */
    private boolean isFirst = true;
    /**
     * Left empty; this screen loads its data from init and the callbacks it starts.
     */
    @Override
    protected void getList() {

    }

    @Override
    protected ActivityHomeBinding getBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle bundle) {
        // These privacy-consent calls are made before any AMapLocationClient is built in
        // initLocation, as the location SDK expects.
        AMapLocationClient.updatePrivacyShow(MyApp.self,true,true);
        AMapLocationClient.updatePrivacyAgree(MyApp.self,true);
        // The title bar is hidden and a default background is set; initData later swaps the
        // background according to the chosen first tab.
        baseBinding.titleLayout.setVisibility(View.GONE);
        baseBinding.rootViewBg.setImageResource(R.mipmap.bg_msg);
        baseBinding.getRoot().setBackgroundResource(R.color.bg);
        // The three calls do not wait on each other. Only getUserInfo's response drives the rest
        // of setup: tabs, IM login and offers.
        getParam29();
        initImListener();
        getUserInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes skip this block, so the version check and location prompt appear at most
        // once per activity instance.
        if (isFirst){
            isFirst = false;
            versionUpdate();

            // The location flow runs only when "shangjia" has been stored as false; with no stored
            // value the default true skips it.
            if (!SharePrefUtil.getBoolean("shangjia",true)){
                doLocation();
            }
        }
            // On every resume the status "2" is reported for the cached uid. On a first install
            // the uid may still be empty here, because getUserInfo saves it asynchronously.
            JSONObject object = new JSONObject();
            try {
                object.put("uid",SharePrefUtil.getString("uid",""));
                object.put("status","2");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // The null callback means the response is ignored.
            HttpUtil.doHttpRequest(getApplicationContext(), "editUserStatus",object.toString(), null);
    }

    @Override
    public void initListener() {

    }



    /**
     * Builds the four bottom tabs. type is parameter 22's value: "1" puts JiaoyouFra first with
     * the bg_msg background, and any other value puts HomePipeiFra first with bg_home2. The
     * remaining three fragments are fixed and match the tab order, so tab index 2 is the message
     * tab that carries the unread badge.
     */
    private void initData(final String type){
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "首页";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_1;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_1_un;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "动态";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_2;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_2_un;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "消息";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_3;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_3_un;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "我的";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_4;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_4_un;
            }
        });

        // TextUtils.equals is null-safe, so a null or missing parameter value takes the
        // HomePipeiFra branch.
        if (TextUtils.equals("1",type)){
            baseBinding.rootViewBg.setImageResource(R.mipmap.bg_msg);
            fragments.add(new JiaoyouFra());
        } else {
            baseBinding.rootViewBg.setImageResource(R.mipmap.bg_home2);
            fragments.add(new HomePipeiFra());
        }
        fragments.add(new HomeDynamicsFra());
        fragments.add(new HomeMessageFra());
        fragments.add(new HomeMineFra());
        // Tabs and fragments are paired by index and hosted in the R.id.tabLayout container.
        binding.comTab.setTabData(tabEntities,mContext,R.id.tabLayout,fragments);
        // Tab switches update the background and trigger once-per-day prompts. Position 2 opens
        // the getFangzhaInfo dialog for users whose cached sex is "1", and position 3 calls
        // showQsn.
        binding.comTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // With type "1" the background is always bg_msg. Otherwise only tab 0 shows
                // bg_home2; for example, selecting tab 1 switches to bg_msg.
                if (TextUtils.equals("1",type)){
                    baseBinding.rootViewBg.setImageResource(R.mipmap.bg_msg);
                } else {
                    if (position==0){
                        baseBinding.rootViewBg.setImageResource(R.mipmap.bg_home2);
                    } else {
                        baseBinding.rootViewBg.setImageResource(R.mipmap.bg_msg);
                    }
                }
                if (position==2){
                    if (TextUtils.equals("1",SharePrefUtil.getString("userSex",""))){
                        getFangzhaInfo();
                    }

                } else if (position==3){
                    showQsn();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The listener is kept in a field so onDestroy can remove the same instance. Each change
        // of the total unread count updates or hides the badge on tab 2.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener = new V2TIMConversationListener(){
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                if (totalUnreadCount>0){
                    // Math.toIntExact throws ArithmeticException if the long count does not fit in
                    // an int.
                    binding.comTab.showMsg(2,Math.toIntExact(totalUnreadCount));
                }else{
                    binding.comTab.hideMsg(2);
                }
            }
        });
        // The listener only fires on changes, so the current count is queried once to set the
        // badge when the tabs are first built.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalUnreadCount) {
                if (totalUnreadCount>0){
                    binding.comTab.showMsg(2,Math.toIntExact(totalUnreadCount));
                }else{
                    binding.comTab.hideMsg(2);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:"+code+", desc:"+desc);
            }
        });
    }

    /**
     * Each listener registered with a singleton SDK manager is kept here so onDestroy can
     * unregister exactly that object.
     */
    private V2TIMConversationListener conversationListener;
    private TIMPushListener pushListener;
    private V2TIMGroupListener groupListener;
    private V2TIMSDKListener sdkListener;
    private V2TIMAdvancedMsgListener msgListener;

    /**
     * Registers push and IM SDK callbacks, storing each in its field. Called from init before IM
     * login, so the callbacks are in place once messages start arriving.
     */
    private void initImListener() {
        //前台回调
        TIMPushManager.getInstance().addPushListener(pushListener = new TIMPushListener() {
            // Foreground push messages are only logged.
            @Override
            public void onRecvPushMessage(TIMPushMessage message) {
                super.onRecvPushMessage(message);
                Log.e("TAD","onRecvPushMessage:"+message.toString());
            }

            // A clicked notification's text is parsed as JSON of the form
            // {"entity":{"sender":...}}, and a conversation with that sender is opened. Any other
            // shape is ignored once the keys are not found.
            @Override
            public void onNotificationClicked(String text) {
                super.onNotificationClicked(text);
                Log.e("TAD","onNotificationClicked:"+text);
                if (!TextUtils.isEmpty(text)) {
                    com.alibaba.fastjson.JSONObject ext = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.parse(text);
                    if (ext.containsKey("entity")) {
                        com.alibaba.fastjson.JSONObject entity = ext.getJSONObject("entity");
                        if (entity.containsKey("sender")) {
                            String sender = entity.getString("sender");
                            Const.startConversation(mContext,sender);
                        }
                    }
                }
            }
        });
        // Passing false keeps notifications posted while the app is in the foreground.
        TIMPushManager.getInstance().disablePostNotificationInForeground(false);
        TIMPushManager.getInstance().registerPush(mContext, Const.SDKAppID, "YOUR_TIM_PUSH_APP_KEY", new TIMPushCallback() {

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                Log.e("TAD","onSuccess:"+data);
            }
        });

        // Any dismissed group, whatever its ID, hangs up the current call through the call engine.
        V2TIMManager.getInstance().addGroupListener(groupListener = new V2TIMGroupListener() {
            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                TUICallEngine.createInstance(mContext).hangup(null);
            }

            @Override
            public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {

            }
        });
        // Being kicked offline posts RefreshEvent(-1), which onMessageEvent handles by clearing
        // the token and returning to LoginActivity. An expired signature only shows a toast.
        V2TIMManager.getInstance().addIMSDKListener(sdkListener = new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                ToastUtil.toastForShort("您已经在其他端登录了当前帐号，请重新登录");
                EventBus.getDefault().post(new RefreshEvent(-1));
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                ToastUtil.toastForShort("登录票据已经过期，请重新登录");
            }
        });
        // Sorts incoming messages three ways: text in group "100001" with known prefixes,
        // custom-element messages, and everything else. Group "100001" messages without a known
        // prefix produce nothing.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (!TextUtils.isEmpty(msg.getGroupID()) && TextUtils.equals("100001",msg.getGroupID())){
                    // Becomes event 108. replaceAll removes every "PIAO_PING|" in the text, so
                    // "PIAO_PING|abc" yields "abc".
                    if (msg.getTextElem()!=null && msg.getTextElem().getText().startsWith("PIAO_PING")){
                        RefreshEvent refreshEvent = new RefreshEvent(108);
                        refreshEvent.text = msg.getTextElem().getText().replaceAll("PIAO_PING\\|","");
                        EventBus.getDefault().post(refreshEvent);
                    } else if (msg.getTextElem()!=null && msg.getTextElem().getText().startsWith("RAND_ONLINE_USER")){
                        RefreshEvent refreshEvent = new RefreshEvent(109);
                        String[] strings = msg.getTextElem().getText().split("\\|");
                        if (strings.length==2){//全部更新
                            refreshEvent.text = strings[1];
                            EventBus.getDefault().post(refreshEvent);
                        } else {//单个更新
                            if (TextUtils.equals(strings[1],SharePrefUtil.getString("irole",""))){
                                refreshEvent.text = strings[2];
                                EventBus.getDefault().post(refreshEvent);
                            }
                        }
                    } else if (msg.getTextElem()!=null && msg.getTextElem().getText().startsWith("USER_PIAO_PING")){
                        RefreshEvent refreshEvent = new RefreshEvent(112);
                        refreshEvent.text = msg.getTextElem().getText().replaceAll("USER_PIAO_PING\\|","");
                        EventBus.getDefault().post(refreshEvent);
                    }
                } else if (msg.getElemType()==V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                    SoundUtil.playSound(R.raw.beep);
                    V2TIMCustomElem elem = msg.getCustomElem();
                    String data = new String(elem.getData());
                    // An empty or non-JSON payload carries no animation.
                    BaseBean parsed = null;
                    try {
                        parsed = new Gson().fromJson(data, BaseBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // The Runnable needs an effectively final reference, so the parse result is
                    // copied after the try block.
                    BaseBean bean = parsed;
                    BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bean != null && !TextUtils.isEmpty(bean.svag)){
                                RefreshEvent event = new RefreshEvent(113);
                                event.text = bean.svag;
                                EventBus.getDefault().post(event);
                            }
                        }
                    });
                } else {
                    // Any other message (not in group "100001" and not custom) beeps and posts a
                    // HashMap event of type 12 carrying the sender's user ID.
                    SoundUtil.playSound(R.raw.beep);
                    HashMap event = new HashMap();
                    event.put("type",12);
                    event.put("uid",msg.getUserID());
                    EventBus.getDefault().post(event);
                }

            }
        });
    }

    /**
     * Loads the signed-in user's profile with an empty request body. The response is the hub that
     * caches profile data, builds the tabs, schedules offers and logs into the IM service, in that
     * order.
     */
    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Later code reads these keys from preferences: uid in onResume and showQsn,
                // userSex in the tab listener and call, balance in call.
                SharePrefUtil.saveString("uid", bean.result.id);
                SharePrefUtil.saveString("irole", bean.result.irole);
                SharePrefUtil.saveString("vip", bean.result.vipId);//是否vip
                SharePrefUtil.saveString("shareNo", bean.result.shareNo);
                SharePrefUtil.saveString("isWurao", bean.result.isWurao);
                SharePrefUtil.saveString("isYinshen", bean.result.isYinshen);//是否是隐身
                SharePrefUtil.saveString("isPiaop", bean.result.isPiaop);//是否飘屏
                SharePrefUtil.saveString("isChun", bean.result.isChun);//是否是纯净
                SharePrefUtil.saveString("headImg",bean.result.headImg);
                SharePrefUtil.saveString("userSex",bean.result.isex);
                SharePrefUtil.saveString("uno",bean.result.uno);
                SharePrefUtil.saveString("balance",bean.result.balance);
                // For sex "2", zbUid is the user's own ID, and the own liaoPrice and shipPrice are
                // cached; getParam26 reads them later by media type.
                if (TextUtils.equals("2",bean.result.isex)){
                    SharePrefUtil.saveString("zbUid",bean.result.id);
                    if (bean.result.zbInfo!=null){
                        SharePrefUtil.saveString("liaoPrice",bean.result.zbInfo.liaoPrice);
                        SharePrefUtil.saveString("shipPrice",bean.result.zbInfo.shipPrice);
                    }
                }
                // The tabs are built only after this response, so fragments stays empty until
                // parameter 22 returns.
                getParam22();
                if (bean.result.zbInfo!=null){
                    SharePrefUtil.saveString("realName",bean.result.zbInfo.realName);
                    // realVideo is kept only when applyStatus is "2". Otherwise it is cleared, so
                    // a stale value from an earlier account state is not reused.
                    if (TextUtils.equals("2",bean.result.applyStatus)){
                        SharePrefUtil.saveString("realVideo",bean.result.zbInfo.realVideo);
                    } else {
                        SharePrefUtil.saveString("realVideo","");
                    }
                }
                // For users whose sex is not "2", a countdown to chongendDate starts, capped at 10
                // minutes per run. For example, an end 25 minutes away gives runs of 10, 10 and 5
                // minutes, with TimeCount.onFinish restarting each one. An end already past
                // finishes at once, and an unparsable or null date is caught, so no timer starts.
                if (!TextUtils.equals("2",SharePrefUtil.getString("userSex",""))){
                    endDate = bean.result.chongendDate;
                    try {
                        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long c = dff.parse(endDate).getTime();
                        long remaining = c - System.currentTimeMillis();
                        if (remaining>10*60*1000){
                            remaining = 10*60*1000;
                        }
                        timeCount = new TimeCount(remaining,1000);
                        timeCount.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When issc is "0", the offer details are fetched after 30 seconds, unless the
                    // activity is finishing or destroyed by then.
                    if (TextUtils.equals("0",bean.result.issc)){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    getShoucongInfo();
                                }
                            },30*1000);
                    }
                }
                // Both conditions must hold: isds "0" and isex "1".
                if (TextUtils.equals("0",bean.result.isds) && TextUtils.equals("1",bean.result.isex)){
                    daShan();
                }
//                新人登基
                if (TextUtils.equals("1",bean.result.isnew) && TextUtils.equals("1",bean.result.isex)){
                    // Shown when isnew is "1" and isex is "1".
                    NewDialog newDialog= new NewDialog(mContext);
                    newDialog.show();
                }

                // Logs in with the uid saved just above and a userSign read from preferences. The
                // success path registers the gift message type, sets the profile, sets up
                // FURenderer and joins group "100001", whose messages msgListener routes.
                TUILogin.login(mContext, Const.SDKAppID, SharePrefUtil.getString("uid",""), SharePrefUtil.getString("userSign",""), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("TAD","onSuccess:");
                        // 注册自定义消息-礼物，注册自定义消息后，系统可以在会话界面显示自定义消息
                        ClassicUIService.getInstance().addMessageType(CustomGiftMessageBean.class, CustomGiftMessageHolder.class);
                        // Profile fields come from the user-info response, and anyone may add this
                        // user as a friend.
                        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                        info.setNickname(bean.result.nickname);
                        info.setFaceUrl(bean.result.headImg);
                        info.setSelfSignature(bean.result.userSign);
                        info.setAllowType(V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY);
                        V2TIMManager.getInstance().setSelfInfo(info,null);
                        FURenderer.getInstance().setup(getApplicationContext());
                        // Joining the group is needed to receive the "100001" broadcasts handled
                        // in initImListener. Its outcome is only logged.
                        V2TIMManager.getInstance().joinGroup("100001", "", new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                Log.e("TAD","joinGroup V2TIMManager");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e("TAD","joinGroup"+desc);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // A failed IM login is shown to the user, but no retry is made.
                        ToastUtil.toastForShort(errorMessage);
                        Log.e("TAD","errorCode:"+errorCode+" errorMessage:"+errorMessage);
                    }
                });
            }
        });
    }

    /**
     * When location permission is missing and the user has not declined before, it posts
     * RefreshEvent(-100) with id "1", then shows an explanation dialog. Confirming requests both
     * permissions with code 112, and cancelling stores "isDenied" as "yes". In every other case,
     * initLocation runs directly.
     */
    private void doLocation() {
        boolean hasPerms = PermissionUtil.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (!hasPerms && !SharePrefUtil.getString("isDenied", "no").equals("yes")) {
            RefreshEvent refreshEvent = new RefreshEvent(-100);
            refreshEvent.id = "1";
            refreshEvent.text = "请授予我们获取此设备的位置权限,为你推荐距离更近的她";
            EventBus.getDefault().post(refreshEvent);
            new NormalDialog(mContext, "为你推荐距离更近的她", "请授予我们获取此设备的位置权限", "取消", "确定", new ComentLister() {
                @Override
                public void comfir(Object obj, String s) {
                    ActivityCompat.requestPermissions(mContext, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    }, 112);
                }

                @Override
                public void cancel() {
                    super.cancel();
                    SharePrefUtil.saveString("isDenied", "yes");
                }
            }).show();

        } else {
            initLocation();
        }
    }
    /**
     * Code 112 answers the location request from doLocation; only the first grant result is
     * checked. Code 118 opens BeautySetActivity when granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                initLocation();
            } else {
                // A refusal is remembered, so doLocation will not show its explanation dialog
                // again.
                SharePrefUtil.saveString("isDenied", "yes");
            }
        } else if(requestCode==118){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(mContext, BeautySetActivity.class));
            }
        }
    }
    /**
     * 声明AMapLocationClient类对象
     */
    AMapLocationClient mLocationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    AMapLocationClientOption mLocationOption = null;
    /**
     * 声明定位回调监听器
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {

        // Only successful fixes are used. Coordinates, province, city, city code and district plus
        // description are cached, and the fix is sent to the server with no response handling.
        // This repeats on every interval set in initLocation.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                SharePrefUtil.saveString("lat", amapLocation.getLatitude() + "");
                SharePrefUtil.saveString("lng", amapLocation.getLongitude() + "");
                SharePrefUtil.saveString("province", amapLocation.getProvince());
                SharePrefUtil.saveString("city", amapLocation.getCity());
                SharePrefUtil.saveString("cityCode", amapLocation.getCityCode());
                SharePrefUtil.saveString("district", amapLocation.getDistrict() + amapLocation.getDescription());
                Map map = new HashMap();
                map.put("lat", amapLocation.getLatitude());
                map.put("lng", amapLocation.getLongitude());
                map.put("scity", amapLocation.getCity());
                ObservableUtil.addObservable(RetrofitClient.getApiService().addCustLngLat(ObservableUtil.getRequestBody(map)), null);

            }
        }
    };

    private void initLocation() {
        // Builds a continuous battery-saving client with a 300000 ms (5 minute) interval.
        // Construction or start failures are caught and logged, leaving location off.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(mContext);
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位间隔，定位模式为Battery_Saving低功耗模式
            mLocationOption.setInterval(300000);
            // Battery_Saving mode uses network positioning rather than GPS.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //连续定位
            mLocationOption.setOnceLocation(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uptime of the last back press that did not exit; 0 until the first press.
     */
    private long backPressTime;
    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2 seconds. For example, presses at 10000 and 11500 ms
        // differ by 1500, so the app exits; at 12500 ms the difference of 2500 only refreshes the
        // toast.
        long nowtime = SystemClock.uptimeMillis();
        if ((nowtime - backPressTime) > 2 * 1000) {
            // 按键时间差大于2秒则不允许退出，更新按键时间
            backPressTime = nowtime;
            ToastUtil.toastForShort("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Handles RefreshEvent types: 5 shows the first tab, -1 logs out, 115 binds the offer float
     * from the first fragment, and 114 hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        if (event.type == 5) {
            binding.comTab.setCurrentTab(0);
        } else if (event.type == -1) {
            // The token is cleared before LoginActivity starts. The clear-task flags remove this
            // activity from the task, and the IM logout result is ignored.
            SharePrefUtil.saveString("token", "");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else if (event.type == 115) {
            // This relies on initData having filled fragments; the cast depends on which first
            // fragment parameter 22 selected.
            if (fragments.get(0) instanceof JiaoyouFra) {
                chongFloat = ((JiaoyouFra)fragments.get(0)).binding.chongFloat;
            } else {
                chongFloat = ((HomePipeiFra)fragments.get(0)).binding.chongFloat;
            }
            // Tapping the float fetches and shows the offer dialog through getShoucongInfo.
            chongFloat.setOnClickListener(view -> getShoucongInfo());
        } else if (event.type == 114){
            // INVISIBLE rather than GONE: TimeCount.onTick only re-shows a GONE float, so a float
            // hidden here stays hidden.
            if (chongFloat!=null)chongFloat.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles HashMap events keyed by "type" (an Integer), with optional "context" and "uid"
     * entries. Types 3 and 11 both open RechargeDialog, 4 and 5 start audio or video calls, 6
     * opens rating, and 7 refreshes the cached balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(HashMap<String, Object> event) {
        if ((Integer) event.get("type") == 1) {//礼物
            GiftDialog giftDialog = new GiftDialog((FragmentActivity) event.get("context"), (String) event.get("uid"),null);
            giftDialog.show();
        } else if((Integer) event.get("type") == 2){//抽奖
            Intent intent = new Intent(mContext, ChouJiangActivity.class);
            intent.putExtra("uid", (String) event.get("uid"));
            startActivity(intent);
        }else if((Integer) event.get("type") == 3) {//充值余额
            // The recharge dialog is shown only when the supplied context is an Activity.
            if (event.get("context") instanceof Activity){
                new RechargeDialog((Context) event.get("context")).show();
            }
        } else if((Integer) event.get("type") == 11) {
            if (event.get("context") instanceof Activity){
                new RechargeDialog((Context) event.get("context")).show();
            }
        } else if((Integer) event.get("type") == 4) {//语音通话
            String uid = (String) event.get("uid");
            call((Context) event.get("context"), uid,TUICallDefine.MediaType.Audio);

        } else if((Integer) event.get("type") == 5) {//视频
            String uid = (String) event.get("uid");
            call((Context) event.get("context"), uid,TUICallDefine.MediaType.Video);
        } else if((Integer) event.get("type") == 6) {//评价
            String uid = (String) event.get("uid");
            Log.e("TAD","zbUid2:"+uid);
            // An empty uid skips the rating screen.
            if (!TextUtils.isEmpty(uid)){
                Intent intent = new Intent(mContext, PingjiaActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        } else if((Integer) event.get("type") == 7) {
                        //余额
            Map<String, Object> map = new HashMap<>();
            // Only the balance preference is updated; nothing on screen is refreshed here.
            ObservableUtil.addObservable(RetrofitClient.getApiService().getBalanceInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
                @Override
                public void onResponse(ResultBean<ListBean> bean) {
                    super.onResponse(bean);
                    SharePrefUtil.saveString("balance",bean.result.balance);
                }
            });
        }
    }

    /**
     * Checks a call before dialling. The server response gives the callee's sex, prices and
     * balance. Same-sex calls are refused. Users of sex "2" go through the intimacy check. Others
     * must have a cached balance at least the callee's audio or video price: balance "5" against
     * shipPrice "8" posts a type-3 event that opens RechargeDialog, while balance "10" saves money
     * and zbUid and dials.
     */
    private void call(Context mContext, final String zbUid, final TUICallDefine.MediaType callType) {

        Map<String, Object> map = new HashMap<>();
        // Request type "1" means audio and "2" means video.
        map.put("type", callType== TUICallDefine.MediaType.Audio?"1":"2");
        map.put("uid", zbUid);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getNimingPiPei(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                ListBean listBean = bean.result;
                if (TextUtils.equals(listBean.isex,SharePrefUtil.getString("userSex","")) ){
                    ToastUtil.toastForShort("同性之间不能通话");
                    return;
                }
                if (TextUtils.equals("2",SharePrefUtil.getString("userSex",""))){
                    getuserqinmidu(mContext,zbUid,listBean.nickname,callType,listBean.balance);
                } else {
                    String balance = SharePrefUtil.getString("balance", "0");
                    String liaoPrice = callType== TUICallDefine.MediaType.Audio?listBean.liaoPrice:listBean.shipPrice;
                    // An empty price is treated like an insufficient balance.
                    if (TextUtils.isEmpty(liaoPrice) || new BigDecimal(balance).compareTo(new BigDecimal(liaoPrice)) < 0) {//判断余额是否足够
                        HashMap event = new HashMap();
                        event.put("type", 3);
                        event.put("context",mContext);
                        EventBus.getDefault().post(event);
                        return;
                    } else {
                        SharePrefUtil.saveString("money",liaoPrice);
                        SharePrefUtil.saveString("zbUid",zbUid);
                        TUICallKit.createInstance(mContext).call(zbUid,callType);
                        return;
                    }
                }

            }
        });
    }

    /**
     * Fetches the intimacy value with the callee and hands it, with the callee's name and balance
     * from call, to getParam26.
     */
    private void getuserqinmidu(Context mContext, String zbUid,String name,final TUICallDefine.MediaType callType,String balance) {
        Map<String, Object> map = new HashMap<>();
        map.put("duid",zbUid);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getuserqinmidu(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                    getParam26(mContext,bean.qinnum,name,zbUid,callType,balance);



            }
        });

    }

    /**
     * Parameter 26 is the intimacy threshold. At or above it, the caller's own cached price for
     * the media type is compared with the callee balance passed in from call, and the call
     * proceeds or a recharge event is posted. Below it, a dialog shows both numbers. For example,
     * qinnum "30" against value "50" gives 30 < 50, so the dialog appears with 30 and 50 in red.
     */
    private void getParam26(Context mContext, String qinnun,String name,String zbUid,final TUICallDefine.MediaType callType,String balance) {
        Map<String, Object> map = new HashMap<>();
        map.put("id","26");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParamById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                if (new BigDecimal(qinnun).compareTo(new BigDecimal(bean.value)) >= 0) {
                    String money = SharePrefUtil.getString(callType==TUICallDefine.MediaType.Audio?"liaoPrice":"shipPrice", "0");
                    SharePrefUtil.saveString("money",money);
                    // zbUid is set to the caller's own uid here, matching what getUserInfo stores
                    // for sex "2".
                    SharePrefUtil.saveString("zbUid", SharePrefUtil.getString("uid",""));
                    try {
                        if (TextUtils.isEmpty(money) || new BigDecimal(balance).compareTo(new BigDecimal(money)) < 0) {//判断余额是否足够
                            HashMap event = new HashMap();
                            event.put("type", 3);
                            event.put("context",mContext);
                            EventBus.getDefault().post(event);
                            return;
                        } else {
                            TUICallKit.createInstance(mContext).call(zbUid, callType);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("目前您与  ");
                    ssb.append(name).append("   的亲密值为：");
                    ssb.append(qinnun);
                    // The span covers the last qinnun.length() characters, which is exactly the
                    // number just appended; for "30", that is the final 2 characters.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4949")),ssb.toString().length()-qinnun.length(),ssb.toString().length(),0);
                    ssb.append("\n\n").append("达到 ").append(bean.value);
                    // Same technique for the threshold value just appended.
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4949")),ssb.toString().length()-bean.value.length(),ssb.toString().length(),0);
                    ssb.append(" 后，可开启语音视频功能");
                    new QinmiduDialog(mContext,ssb).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hangs up any ongoing call when the home screen is destroyed, and ends what it started:
        // the recharge countdown, location and the IM and push listeners.
        TUICallEngine.createInstance(mContext).hangup(null);
        // The timer and location client are null unless getUserInfo or initLocation created them,
        // hence the checks.
        if (timeCount != null) timeCount.cancel();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        TIMPushManager.getInstance().removePushListener(pushListener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    /**
     * Requests update info with cate "1". Only a non-empty, all-digit version is used, as the
     * version code for the download manager; "123" qualifies, but "1.2.3" skips the update. type
     * "1" makes the upgrade forced, and showNewerToast(false) suppresses the already-current
     * toast.
     */
    private void versionUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("cate", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().versionUpdate(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                if (!TextUtils.isEmpty(bean.result.version) && TextUtils.isDigitsOnly(bean.result.version)) {
                    DownloadManager.Builder builder = new DownloadManager.Builder(mContext);
                    builder.apkDescription(bean.result.content);
                    builder.apkName("appupdate.apk");
                    builder.apkUrl(bean.result.url);
                    builder.smallIcon(R.mipmap.logo);
                    builder.apkVersionCode(Integer.parseInt(bean.result.version));
                    builder.forcedUpgrade(TextUtils.equals("1", bean.result.type));
                    builder.showNewerToast(false);
                    DownloadManager manager = builder.build();
                    manager.download();
                }
            }
        });
    }

    /**
     * Shows the offer dialog only if the response has an id and endDate (set by getUserInfo) is
     * still in the future. A null or past endDate does nothing, since the parse error is caught.
     * The dialog is created once and reused, and is only shown when not already visible.
     */
    private void getShoucongInfo() {
        HashMap<String, Object> map = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().getShoucongInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                if (!TextUtils.isEmpty(bean.result.id)){
                    try {
                        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long c = dff.parse(endDate).getTime();
                        long remaining = c - System.currentTimeMillis();
                        if (remaining<=0){
                            return;
                        }
                        if (newthDialog==null) newthDialog = new NewthDialog(mContext,bean.result,endDate);
                        if (!newthDialog.isShowing()){
                            newthDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Loads a user list and, if it is non-empty, opens DaShanDialog with every entry pre-selected.
     */
    private void daShan() {
        HashMap<String, Object> map = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().findTuiNvUserList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                if (bean.dataList!=null && bean.dataList.size()>0){
                    for (ListBean listBean:bean.dataList){
                        listBean.isSelect = true;
                    }
                    new DaShanDialog(mContext, bean.dataList).show();
                }
            }
        });
    }
    /**
     * Runs at most once per local calendar day (yyyy-MM-dd). fzDate is saved only when the dialog
     * is confirmed, so closing it another way lets it reappear the next time tab 2 is selected.
     */
    private void getFangzhaInfo() {
        final String dataStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        if (TextUtils.equals(SharePrefUtil.getString("fzDate",""),dataStr)){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().getFangzhaInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                new FangZhaDialog(mContext,bean.result, new ComentLister() {
                    @Override
                    public void comfir(Object obj, String json) {
                        SharePrefUtil.saveString("fzDate",dataStr);
                    }
                }).show();
            }
        });
    }

    /**
     * Per-user daily gate: for uid "42" the keys are "42qsnDate" and "42qsn". The date is saved
     * before the dialog shows, so the dialog appears at most once a day even if dismissed. It
     * appears only while the "qsn" flag is false, and confirming opens QsnActivity.
     */
    private void showQsn() {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        if (TextUtils.equals(SharePrefUtil.getString(SharePrefUtil.getString("uid", "") + "qsnDate", ""), date)) {
            return;
        }
        SharePrefUtil.saveString(SharePrefUtil.getString("uid", "") + "qsnDate", date);
        if (!(SharePrefUtil.getBoolean( SharePrefUtil.getString("uid", "") + "qsn", false))){
            new Qsn2Dialog(mContext, new ComentLister() {
                @Override
                public void comfir(Object obj, String json) {
                    Intent intent=new Intent(mContext, QsnActivity.class);
                    startActivity(intent);
                }
            }).show();
        }

    }
    /**
     * Float view in the first fragment, captured by event 115; null until then, which the timer
     * callbacks check.
     */
    DragFloatText chongFloat;
    /**
     * Inner class so it can update chongFloat, newthDialog and timeCount on the activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        /**
         * Recomputes the time left from endDate and restarts in slices of at most 10 minutes. Once
         * the end has passed, it hides the float and dismisses the dialog, but the dismissal only
         * happens when chongFloat is non-null.
         */
        @Override
        public void onFinish() {
            try {
                SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long c = dff.parse(endDate).getTime();
                long remaining = c - System.currentTimeMillis();
                if (remaining>10*60*1000){
                    remaining = 10*60*1000;
                }
                if (remaining>0){
                    timeCount = new TimeCount(remaining, 1000);
                    timeCount.start();
                }else {
                    if (chongFloat!=null){
                        chongFloat.setVisibility(View.GONE);
                        if (newthDialog!=null){
                            newthDialog.dismiss();
                            newthDialog=null;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onTick(long millisUntilFinished) {
            if (chongFloat == null) {
                return;
            }
            // Only GONE is undone, so a float made INVISIBLE by event 114 stays hidden.
            if (chongFloat.getVisibility() == View.GONE) {
                chongFloat.setVisibility(View.VISIBLE);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder("首充礼包\n");
            long second = millisUntilFinished / 1000;
            long minute = second / 60;
            second = second % 60;

            String minuteStr = minute + "";
            String secondStr = second + "";

            builder.append("仅剩 ").append(minuteStr);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FDD71F")),builder.toString().length()-minuteStr.length(),builder.toString().length(), 0);
            builder.append(" 分").append(secondStr);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FDD71F")),builder.toString().length()-secondStr.length(),builder.toString().length(), 0);
            builder.append(" 秒");
            // The header "首充礼包\n" is 5 characters, so index 4 is the newline. The 10dp size
            // applies from the newline through the end, leaving the four header characters at full
            // size.
            builder.setSpan(new AbsoluteSizeSpan(10,true),4,builder.toString().length(),0);
            chongFloat.setText(builder);
            // The open offer dialog receives the same minute and second strings as the float.
            if (newthDialog!=null) newthDialog.setTime(minuteStr,secondStr);
        }
    }
    /**
     * End time string in "yyyy-MM-dd HH:mm:ss", set only for users whose sex is not "2". It is
     * read by TimeCount and getShoucongInfo, and a null value makes their parse fail into the
     * catch.
     */
    String endDate;
    /**
     * Replaced on every restart in onFinish, so onDestroy always cancels the latest run.
     */
    private TimeCount timeCount;
    /**
     * Kept so the countdown can update or dismiss it; reset to null when the offer ends.
     */
    private NewthDialog newthDialog;
    /**
     * Parameter 29's value is cached as "showPrice" for other screens to read.
     */
    private void getParam29() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", "29");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParamById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                SharePrefUtil.saveString("showPrice",bean.value);
            }
        });
    }
    /**
     * Parameter 22's value chooses the first tab in initData; called from the user-info response.
     */
    private void getParam22() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", "22");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParamById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                initData(bean.value);
            }
        });
    }
}
