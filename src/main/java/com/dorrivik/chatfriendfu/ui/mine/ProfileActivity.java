/*
 * Shows another user's profile, fetched from the server by the "type" and "uid" intent extras, and
 * offers gift, chat, follow, blacklist and the two EventBus-routed actions posting types 4 and 5.
 * init wires the banner and three lists, then calls getList; its response fills listBean, replaces
 * uid with the server's value and triggers initView plus the post and review count requests.
 * Nearly every click handler returns early while listBean is still null, so nothing acts before
 * the first response. A GiftEvent or a RefreshEvent of type 111 re-runs part of this loading
 * chain.
 */
package com.dorrivik.chatfriendfu.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.chatfriendfu.Const;
import com.dorrivik.chatfriendfu.GiftEvent;
import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.adapter.MyVideoBannerAdapter;
import com.dorrivik.chatfriendfu.adapter.Photo2Adapter;
import com.dorrivik.chatfriendfu.adapter.PhotoAdapter;
import com.dorrivik.chatfriendfu.adapter.PingjiaAdapter;
import com.dorrivik.chatfriendfu.databinding.ActivityProfileBinding;
import com.dorrivik.chatfriendfu.dialog.GiftDialog;
import com.dorrivik.chatfriendfu.dialog.QmdDialog;
import com.dorrivik.chatfriendfu.ui.RefreshActivity;
import com.dorrivik.mylibrary.base.BaseActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.base.ComentLister;
import com.dorrivik.mylibrary.base.NormalDialog;
import com.dorrivik.mylibrary.base.RefreshEvent;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.http.ObservableUtil;
import com.dorrivik.mylibrary.http.ResultBean;
import com.dorrivik.mylibrary.http.RetrofitClient;
import com.dorrivik.mylibrary.http.SpotsCallBack;
import com.dorrivik.mylibrary.util.BaseUtil;
import com.dorrivik.mylibrary.util.GlideUtil;
import com.dorrivik.mylibrary.util.SharePrefUtil;
import com.dorrivik.mylibrary.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding> {

    /**
     * Starts as the "uid" extra but is overwritten with listBean.uid after each successful profile
     * load, so later requests, chats and gift messages use the server's value.
     */
    private String uid;
    /**
     * Null until getList returns; the click handlers use this as their "loaded" check.
     */
    private ListBean listBean;
    private PhotoAdapter photoAdapter;
    private Photo2Adapter photo2Adapter;
    private MyVideoBannerAdapter myVideoBannerAdapter;
    /**
     * Shared by the banner adapter and the full-screen preview, and rebuilt in place by initView,
     * so the preview always sees the current items.
     */
    ArrayList<LocalMedia> bannerList = new ArrayList<>();
    private PingjiaAdapter pingjiaAdapter;
    /**
     * Sent unchanged as the "type" field of the profile request; it stays null when the intent has
     * no such extra.
     */
    private String type = "";
    /**
     * Starts false and becomes true only when the IM blacklist callback finds uid. The popup reads
     * it when tapped, to choose its wording.
     */
    private boolean isBlack = false;

    @Override
    protected ActivityProfileBinding getBinding() {
        return ActivityProfileBinding.inflate(getLayoutInflater());
    }



    @Override
    protected void init(Bundle savedInstanceState) {
        // The base layout's title and status bar are hidden, and this layout's own status bar view
        // is resized to statusBarHeight instead.
        baseBinding.titleLayout.setVisibility(View.GONE);
        baseBinding.statusBar.setVisibility(View.GONE);
        binding.statusBar.getLayoutParams().height = statusBarHeight;
        type = getIntent().getStringExtra("type");
        uid = getIntent().getStringExtra("uid");


        // Each banner page shows its path through Glide and shows the play icon only for video
        // MIME types. Tapping any page opens a preview of the whole bannerList starting at that
        // position.
        myVideoBannerAdapter = new MyVideoBannerAdapter(bannerList) {
            @Override
            public void onBindView(BaseViewHolder holder, LocalMedia data, int position, int pageSize) {
                GlideUtil.loadImg(mContext, data.getPath(), holder.binding.image);
                if (PictureMimeType.isHasVideo(data.getMimeType())) {
                    holder.binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivPlay.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(v -> {
                    GlideUtil.PicturePreview(mContext, position, bannerList);
                });

            }
        };
        // Auto-loop is off, and the banner is tied to this activity's lifecycle.
        binding.banner.setAdapter(myVideoBannerAdapter)
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this);

        pingjiaAdapter = new PingjiaAdapter();
        binding.recycler3.setAdapter(pingjiaAdapter);
        binding.recycler3.setLayoutManager(new LinearLayoutManager(mContext));
        photoAdapter = new PhotoAdapter();
        binding.recycler.setAdapter(photoAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        photo2Adapter = new Photo2Adapter();
        binding.recycler4.setAdapter(photo2Adapter);
        binding.recycler4.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Starts the loading chain; the lists below fill only after its response.
        getList();

        // Runs at the same time as getList and compares against the uid value at callback time,
        // which may already be the server's value. On error isBlack stays false.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                for (V2TIMFriendInfo friendInfo : v2TIMFriendInfos) {
                    if (TextUtils.equals(uid, friendInfo.getUserID())) {
                        isBlack = true;
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // The default is true, so these two views are only made visible here when the stored flag
        // was explicitly saved as false.
        if (!SharePrefUtil.getBoolean("shangjia",true)) {
            binding.wxImg.setVisibility(View.VISIBLE);
            binding.floatButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initListener() {
        binding.wxImg.setOnClickListener(item -> {
            if (listBean == null) return;
            new QmdDialog(mContext, listBean).show();
        });
        // Forwards to wxImg's handler, so both views open the same dialog with the same null
        // check.
        binding.floatButton.setOnClickListener(item -> {
            binding.wxImg.performClick();
        });

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stops any playing video when the user swipes to another banner page, so the old
                // page doesn't keep playing.
                JzvdStd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.rightIcon.setOnClickListener(v -> {
            if (listBean == null) return;
            showPopu(mContext, v, listBean);
        });

        binding.back.setOnClickListener(v -> {
            finish();
        });
        // Opens RefreshActivity with pareType 19 and this uid. The photo lists below do the same
        // with 20 and 21.
        binding.myEvalue.setOnClickListener(v -> {
            if (listBean == null) return;
            Intent intent = new Intent(mContext, RefreshActivity.class);
            intent.putExtra("pareType", 19);
            intent.putExtra("id", uid);
            startActivity(intent);
        });

        binding.btn2.setOnClickListener(v -> {
            if (listBean == null) return;
            Const.startConversation(mContext, uid);
        });
        binding.btn3.setOnClickListener(v -> {
            // The fast-double-click guard comes before the other checks, so a quick second tap is
            // dropped even when the first tap did nothing.
            if (BaseUtil.isFastDoubleClick()) return;
            if (listBean == null) return;
            // A zaixStatus of "1" is the same value initView labels as offline, so the action
            // stops here with a toast.
            if (TextUtils.equals("1", listBean.zaixStatus)) {
                ToastUtil.toastForShort("用户离线中");
                return;
            }
            // The request goes out as a plain map on EventBus. A subscriber elsewhere reads
            // "type", "uid" and "context". The button below differs only in type 5.
            Map<String, Object> map = new HashMap<>();
            map.put("type", 4);
            map.put("uid", uid);
            map.put("context", mContext);
            EventBus.getDefault().post(map);

        });
        binding.btn4.setOnClickListener(v -> {
            if (BaseUtil.isFastDoubleClick()) return;
            if (listBean == null) return;
            if (TextUtils.equals("1", listBean.zaixStatus)) {
                ToastUtil.toastForShort("用户离线中");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("type", 5);
            map.put("uid", uid);
            map.put("context", mContext);
            EventBus.getDefault().post(map);

        });
        photoAdapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object binding, Object bean, int position) {
                if (listBean == null) return;
                Intent intent = new Intent(mContext, RefreshActivity.class);
                intent.putExtra("id", uid);
                intent.putExtra("pareType", 20);
                startActivity(intent);
            }
        });
        photo2Adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object binding, Object bean, int position) {
                if (listBean == null) return;
                Intent intent = new Intent(mContext, RefreshActivity.class);
                intent.putExtra("id", uid);
                intent.putExtra("pareType", 21);
                startActivity(intent);
            }
        });
        binding.btn1.setOnClickListener(v -> {
            if (listBean == null) return;
            new GiftDialog(mContext, uid,null).show();
        });
        binding.tvFollow.setOnClickListener(view -> {
            if (listBean == null) return;
            Map<String, Object> map = new HashMap<>();
            map.put("uid", uid);
            // The body carries only uid. After any response the local isFollow and label are
            // flipped, so the button tracks the last known state rather than a value read back
            // from the server.
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveZbFollow(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> resultBean) {
                    super.onResponse(resultBean);
                    if (TextUtils.equals("1", listBean.isFollow)) {
                        listBean.isFollow = "0";
                        binding.tvFollow.setText("+关注");
                    } else {
                        listBean.isFollow = "1";
                        binding.tvFollow.setText("已关注");
                    }
                }
            });
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases video players when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        // A null type or uid goes into the request body as is.
        map.put("type", type);
        map.put("uid", uid);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getNimingPiPei(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // A null result leaves uid unchanged. initView then finishes the activity, while
                // the two count requests still run with the old uid.
                listBean = bean.result;
                if (listBean != null) {
                    uid = listBean.uid;
                }
                initView();
                findZbDongtList();
                findZbUserEvalList();
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // A failed profile load closes the screen.
                finish();
            }
        });
    }


    /**
     * This loads only the first 6 reviews and the total count, when the profile loads and on
     * RefreshEvent type 111.
     */
    public void findZbUserEvalList() {
        // Both count requests skip the call when no uid is known.
        if (TextUtils.isEmpty(uid)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "6");
        map.put("uid", uid);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findZbUserEvalList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Only totalCount and the first page of dataList are used; the adapter receives at
                // most the six items requested.
                binding.text15.setText(String.format("用户评价（%s）", bean.totalCount));
                pingjiaAdapter.loadData(bean.dataList);
            }
        });
    }

    private void initView() {
        // A profile without uid is treated like a missing one and closes the screen.
        if (listBean == null || TextUtils.isEmpty(listBean.uid)) {
            finish();
            return;
        }

        // Banner order is the video first, then each entry of imgs. For example, a video plus two
        // images gives three pages, with the play icon only on page 0.
        bannerList.clear();
        if (!TextUtils.isEmpty(listBean.video)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listBean.video);
            localMedia.setMimeType(PictureMimeType.ofMP4());
            bannerList.add(localMedia);
        }

        for (int i = 0; i < listBean.imgs.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listBean.imgs.get(i));
            localMedia.setMimeType("image/jpeg");
            bannerList.add(localMedia);
        }
        // With no video and no images, headImg becomes the only page, so the banner is never
        // empty.
        if (bannerList.size() == 0) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listBean.headImg);
            localMedia.setMimeType("image/jpeg");
            bannerList.add(localMedia);
        }
        binding.banner.setDatas(bannerList);
        photoAdapter.loadData(listBean.dongts);
        photo2Adapter.loadData(listBean.liwus);
        // Any status other than "1" or "3", including null, shows as online.
        if (TextUtils.equals("1", listBean.zaixStatus)) {
            binding.tvState.setText("离线");
        } else if (TextUtils.equals("3", listBean.zaixStatus)) {
            binding.tvState.setText("忙碌");
        } else {
            binding.tvState.setText("在线");
        }
        if (TextUtils.equals("1", listBean.isFollow)) {
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setText("+关注");
        }


        binding.nickName.setText(listBean.nickname);
        binding.tvVip.setText(listBean.uleve);
        binding.info.setText(listBean.userSign);
        binding.tvXh.setText("粉丝 " + listBean.fensNum);
        binding.tvBxh.setText("关注 " + listBean.guanNum);
        if (TextUtils.equals("1", listBean.isPhoneReal)) {
            binding.tv2.setVisibility(View.VISIBLE);
        } else {
            binding.tv2.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1", listBean.isReal)) {
            binding.tv3.setVisibility(View.VISIBLE);
        } else {
            binding.tv3.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1", listBean.isZhen)) {
            binding.tv4.setVisibility(View.VISIBLE);
        } else {
            binding.tv4.setVisibility(View.GONE);
        }
        // progress is a percentage of myQinmiNum against a target picked by the stored vip value.
        // For example, with myQinmiNum "30" and a target of "200": 30 × 100 = 3000 and 3000 / 200
        // = 15.0, shown as "15%". A zero or non-numeric value throws, is caught, and leaves
        // progress at 0.
        int progress = 0;
        try {
            String vip = SharePrefUtil.getString("vip", "");
            if (TextUtils.equals("100001", vip)) {
                progress = new BigDecimal(listBean.myQinmiNum).multiply(new BigDecimal("100")).divide(new BigDecimal(listBean.vipQinNum), 1, BigDecimal.ROUND_HALF_UP).intValue();
            } else if (TextUtils.equals("100002", vip)) {
                progress = new BigDecimal(listBean.myQinmiNum).multiply(new BigDecimal("100")).divide(new BigDecimal(listBean.svipQinNum), 1, BigDecimal.ROUND_HALF_UP).intValue();
            } else if (!TextUtils.equals("0", listBean.qinmiNum) && !TextUtils.isEmpty(listBean.qinmiNum)) {
                progress = new BigDecimal(listBean.myQinmiNum).multiply(new BigDecimal("100")).divide(new BigDecimal(listBean.qinmiNum), 1, BigDecimal.ROUND_HALF_UP).intValue();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvProgress.setText(progress + "%");
        // Price labels and the like/no-feeling counts are filled only when isex is "2". A price of
        // "0" hides its label, and for any other isex both labels are hidden and myEvalue keeps
        // its layout text.
        if (TextUtils.equals("2", listBean.isex)) {
            if (TextUtils.equals("0", listBean.liaoPrice)) {
                binding.tt2.setVisibility(View.GONE);
            } else {
                binding.tt2.setText(listBean.liaoPrice + "金币/分");
            }
            if (TextUtils.equals("0", listBean.shipPrice)) {
                binding.tt4.setVisibility(View.GONE);
            } else {
                binding.tt4.setText(listBean.shipPrice + "金币/分");
            }
            binding.myEvalue.setText(String.format("喜欢（%s）无感（%s）", listBean.likeNum, listBean.wugNum));
        } else {
            binding.tt2.setVisibility(View.GONE);
            binding.tt4.setVisibility(View.GONE);
        }
        binding.text5.setText("ID:" + listBean.uno);
        binding.text7.setText("身高:" + listBean.sheight);
        binding.text8.setText("体重:" + listBean.sweight);
        binding.text9.setText("年龄:" + listBean.iage);
        binding.text10.setText("星座:" + listBean.xingzuo);
        binding.text11.setText("三围:" + listBean.sanwei);
        binding.text12.setText(listBean.scity);
        try {
            // sdate must match "yyyy-MM-dd HH:mm:ss". If parsing fails, the exception is caught
            // and text13 keeps its previous text.
            binding.text13.setText("最后登录:" + DateTimeUtil.getTimeFormatText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(listBean.sdate)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //弹出菜单
    public PopupWindow popupWindow;

    /**
     * The menu is inflated and wired only on the first call and then reused. Its listeners keep
     * the context and bean from that first call, while the blacklist wording reads listBean and
     * isBlack again on each tap.
     */
    private void showPopu(Activity context, View view, ListBean bean) {
        if (popupWindow == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.pop_1, null, false);
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = context.getWindow().getAttributes();
                    params.alpha = 1f;
                    context.getWindow().setAttributes(params);
                }
            });

            // Opens a conversation with Const.kefuId instead of the profile's uid.
            v.findViewById(R.id.text2).setOnClickListener(v2 -> {
                Const.startConversation(mContext, Const.kefuId);
                popupWindow.dismiss();
            });
            v.findViewById(R.id.text1).setOnClickListener(v2 -> {
                popupWindow.dismiss();
                // The dialog text and the action depend on isBlack at tap time. The same
                // saveUserBlack request is sent in both cases with only the uid.
                NormalDialog dialog = new NormalDialog(mContext, "您确定将" + listBean.nickname + (isBlack ? "移除黑名单" : "加入黑名单"), "", "取消", "确认", new ComentLister() {
                    @Override
                    public void comfir(Object o, String data) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("uid", bean.uid);
                        ObservableUtil.addObservable(RetrofitClient.getApiService().saveUserBlack(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                            @Override
                            public void onResponse(ResultBean<String> resultBean) {
                                super.onResponse(resultBean);
                                // After success the flag is flipped, a RefreshEvent of type 8 is
                                // posted for other screens, and this screen closes.
                                isBlack = !isBlack;
                                EventBus.getDefault().post(new RefreshEvent(8));
                                finish();
                            }
                        });

                    }
                });
                dialog.show();
            });

        }
        // Calling this again while the menu is open closes it, so the icon works as a toggle.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The window is dimmed to half alpha while the menu is open. The dismiss listener
            // above sets it back to 1, including when the menu is closed by an outside touch.
            WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.5f;
            context.getWindow().setAttributes(params);
            // The menu is shown below the icon, shifted 60dp left and 20dp up.
            popupWindow.showAsDropDown(view, BaseUtil.dpToPx(-60), BaseUtil.dpToPx(-20));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftEvent event) {
        // Ignored unless isShow is true.
        if (!isShow) return;
        // 发送自定义消息
        Gson gson = new Gson();
        CustomGiftMessage giftMessage = new CustomGiftMessage();
        giftMessage.icon = event.url;
        giftMessage.svag = event.svag;
        giftMessage.count = event.num;
        Log.e("TAD", "GiftEvent:" + event.svag);
        // The gift is sent to uid as a JSON-encoded custom C2C IM message with icon, svag and
        // count.
        V2TIMManager.getInstance().sendC2CCustomMessage(gson.toJson(giftMessage).getBytes(), uid, null);
        // The gift's svag value is posted as a RefreshEvent of type 113 only when it is non-empty.
        if (!TextUtils.isEmpty(event.svag)) {
            RefreshEvent svgaEvent = new RefreshEvent(113);
            svgaEvent.text = event.svag;
            EventBus.getDefault().post(svgaEvent);
        }
        // Reloads the whole profile so values shown from it are read again from the server after
        // the gift.
        getList();
    }

    /**
     * A page size of 1 keeps the request small, since only totalCount is shown.
     */
    private void findZbDongtList() {
        if (TextUtils.isEmpty(uid)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNo", "1");
        map.put("pageSize", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findZbDongtList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {

            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                binding.text1.setText("动态(" + bean.totalCount + ")");
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Type 111 reloads only the review count and first page; other types are left to the base
        // class.
        if (event.type == 111) {
            findZbUserEvalList();
        }
    }
}
