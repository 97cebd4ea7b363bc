/*
 * The "mine" tab of the home screen. Each time it resumes it fetches the current user's profile,
 * keeps it in listBean and in shared preferences, and fills the header, counters and level
 * progress from it. Taps on its rows open other screens. Many handlers read fields from listBean,
 * so they do nothing until the first profile response has arrived. The do-not-disturb toggle posts
 * its new value and changes the view, the bean and the preference only once the server answers.
 * The union row makes a second request and picks one of three screens from the status it returns.
 */
package com.dorrivik.chatfriendfu.ui.fra;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrivik.chatfriendfu.Const;
import com.dorrivik.chatfriendfu.databinding.FraHomeMineBinding;
import com.dorrivik.chatfriendfu.ui.RefreshActivity;
import com.dorrivik.chatfriendfu.ui.mine.BeautySetActivity;
import com.dorrivik.chatfriendfu.ui.mine.DaShanActivity;
import com.dorrivik.chatfriendfu.ui.mine.FangkeActivity;
import com.dorrivik.chatfriendfu.ui.mine.JiaoyouActivity;
import com.dorrivik.chatfriendfu.ui.mine.KaBaoActivity;
import com.dorrivik.chatfriendfu.ui.mine.MyWallectActivity;
import com.dorrivik.chatfriendfu.ui.mine.ProfileInfoActivity;
import com.dorrivik.chatfriendfu.ui.mine.RankActivity;
import com.dorrivik.chatfriendfu.ui.mine.RechargeActivity;
import com.dorrivik.chatfriendfu.ui.mine.RzActivity;
import com.dorrivik.chatfriendfu.ui.mine.SetActivity;
import com.dorrivik.chatfriendfu.ui.mine.Share2Activity;
import com.dorrivik.chatfriendfu.ui.mine.TaskActivity;
import com.dorrivik.chatfriendfu.ui.mine.TongxunluActivity;
import com.dorrivik.chatfriendfu.ui.mine.UnionDetailActivity;
import com.dorrivik.chatfriendfu.ui.mine.UnionMyActivity;
import com.dorrivik.chatfriendfu.ui.mine.UnionUnActivity;
import com.dorrivik.chatfriendfu.ui.mine.VideoActivity;
import com.dorrivik.chatfriendfu.ui.mine.VipActivity;
import com.dorrivik.chatfriendfu.ui.mine.VipSetActivity;
import com.dorrivik.chatfriendfu.ui.mine.ZhuanPanActivity;
import com.dorrivik.mylibrary.base.BaseFragment;
import com.dorrivik.mylibrary.base.ComentLister;
import com.dorrivik.mylibrary.base.NormalDialog;
import com.dorrivik.mylibrary.base.RefreshEvent;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.http.ObservableUtil;
import com.dorrivik.mylibrary.http.ResultBean;
import com.dorrivik.mylibrary.http.RetrofitClient;
import com.dorrivik.mylibrary.http.SpotsCallBack;
import com.dorrivik.mylibrary.util.BaseUtil;
import com.dorrivik.mylibrary.util.SharePrefUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies its view binding to BaseFragment and overrides its init, listener and list hooks; what
 * the screen shows comes from the latest profile response.
 */
public class HomeMineFra extends BaseFragment<FraHomeMineBinding> {

    /**
     * Latest profile from getUserInfo, null until the first response. It is replaced whole on each
     * resume and partly changed by the do-not-disturb toggle; the profile and card screens receive
     * all of it as the "bean" extra.
     */
    private ListBean listBean;

    @Override
    protected FraHomeMineBinding getBinding() {
        return FraHomeMineBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void init() {
        // Looks up the platform's status bar height by resource name; getIdentifier returns 0 when
        // no such resource exists, and then the avatar keeps the margin from its layout.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            int statusBarHeight = getResources().getDimensionPixelOffset(resId);
            // Example: if the status bar is 72px and dpToPx(25) returns 75, the avatar's top
            // margin becomes 147px, which places it below the status bar.
            int newTopMargin = statusBarHeight + BaseUtil.dpToPx(25);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.headImg.getLayoutParams();
            // Assigned onto the params object the view already holds, rather than a new one.
            layoutParams.topMargin = newTopMargin;
        }
    }

    @Override
    public void initListener() {
        // Editing needs the loaded profile, so taps before the first response are ignored.
        binding.ivEditor.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), ProfileInfoActivity.class);
            intent.putExtra("bean", listBean);
            startActivity(intent);
        });
        binding.funsList.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TongxunluActivity.class);
            // The contacts screen gets both a "type" and a "pos" extra; their meaning is decided
            // by the receiving screen.
            intent.putExtra("type", 1);
            intent.putExtra("pos", 1);
            startActivity(intent);
        });
        binding.funsList2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FangkeActivity.class);
            intent.putExtra("pos", 0);
            startActivity(intent);
        });
        binding.funsList3.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            // funsList3 and funsList4 open the same wallet screen with the same three amounts from
            // the profile and differ only in the "pos" extra, 0 here and 1 below.
            Intent intent = new Intent(getContext(), MyWallectActivity.class);
            intent.putExtra("balance", listBean.balance);
            intent.putExtra("zuanNum", listBean.zuanNum);
            intent.putExtra("zuanNum1", listBean.zuanNum1);
            intent.putExtra("pos", 0);
            startActivity(intent);
        });

        binding.funsList4.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), MyWallectActivity.class);
            intent.putExtra("balance", listBean.balance);
            intent.putExtra("zuanNum", listBean.zuanNum);
            intent.putExtra("zuanNum1", listBean.zuanNum1);
            intent.putExtra("pos", 1);
            startActivity(intent);
        });

        binding.icVip.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), VipActivity.class);
            // Only the VIP end date is passed on; the VIP screen gets no other profile data.
            intent.putExtra("vipEndDate", listBean.vipEndDate);
            startActivity(intent);
        });

        binding.text4.setOnClickListener(v -> startActivity(new Intent(getContext(), RechargeActivity.class)));
        binding.text5.setOnClickListener(v ->  {
            Intent intent = new Intent(getContext(), RefreshActivity.class);
            // RefreshActivity serves several entries and is told which content to show by
            // "pareType": 9 here and 10 for rl6.
            intent.putExtra("pareType", 9);
            startActivity(intent);
        });
        binding.text6.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), JiaoyouActivity.class) ;
            startActivity(intent);
        });

        binding.text7.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), Share2Activity.class) ;
            // The share screen takes its link, code and background image from the profile instead
            // of loading them itself.
            intent.putExtra("shareUrl", listBean.shareUrl);
            intent.putExtra("shareNo", listBean.shareNo);
            intent.putExtra("shareBgImg", listBean.shareBgImg);
            startActivity(intent);
        });

        binding.rl1.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            // A null or empty ghType opens UnionUnActivity directly; any other value needs the
            // server's union status, so getGonghuiInfo chooses the screen once its response
            // arrives.
            if (TextUtils.isEmpty(listBean.ghType)) {
                startActivity(new Intent(getContext(), UnionUnActivity.class));
            } else {
                getGonghuiInfo(listBean.ghType);
            }
        });
        binding.rl2.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RankActivity.class);
            startActivity(intent);
        });

        binding.rl3.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), VipSetActivity.class);
            startActivity(intent);
        });

        // Delegates through performClick, so this row runs funsList3's null check and opens the
        // wallet at pos 0 as well.
        binding.rl4.setOnClickListener(v -> binding.funsList3.performClick());

        binding.rl5.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TaskActivity.class);
            startActivity(intent);
        });

        binding.rl6.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RefreshActivity.class);
            intent.putExtra("pareType", 10);
            startActivity(intent);
        });

        binding.rl7.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), RzActivity.class);
            // zbInfo may be null; it is passed as it is, together with juInfo, for the receiving
            // screen to handle.
            intent.putExtra("bean", listBean.zbInfo);
            intent.putExtra("juInfo", listBean.juInfo);
            startActivity(intent);
        });

        // Opens a chat with the fixed id held in Const.kefuId.
        binding.rl8.setOnClickListener(v -> Const.startConversation(getContext(), Const.kefuId));

        binding.rl9.setOnClickListener(v -> startActivity(new Intent(getContext(), ZhuanPanActivity.class)));

        binding.rl11.setOnClickListener(v -> {
            // 检查摄像头权限
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // Before the dialog, a RefreshEvent with code -100 and id "1", carrying the reason
                // text, is posted on the default EventBus for whichever subscriber handles it.
                RefreshEvent event = new RefreshEvent(-100);
                event.id = "1";
                event.text = "请授予我们获取此设备的相机权限,来进行预览设置美颜";
                EventBus.getDefault().post(event);

                // Only the confirm button requests the permission; cancelling leaves it denied,
                // and the beauty screen opens only on a later tap once the permission is granted.
                new NormalDialog(getContext(), "是否申请相机，设置美颜？", "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object object, String str) {
                        // Request code 118 tells this request apart in the host activity's
                        // permission result callback, because the activity, not the fragment,
                        // makes the request.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{android.Manifest.permission.CAMERA},
                                118);
                    }
                }).show();
            } else {
                startActivity(new Intent(getContext(), BeautySetActivity.class));
            }
        });

        binding.rl12.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), VideoActivity.class);
            // Sends a null video when the user has no zbInfo, so VideoActivity receives the extra
            // either way.
            intent.putExtra("video", listBean.zbInfo == null ? null : listBean.zbInfo.video);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        binding.rl10.setOnClickListener(v -> startActivity(new Intent(getContext(), SetActivity.class)));

        binding.rl13.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(getContext(), KaBaoActivity.class);
            intent.putExtra("bean", listBean);
            startActivity(intent);

        });
        // Selected means do-not-disturb is on ("1"). A tap sends the opposite of the current state
        // and leaves the view unchanged until the server replies.
        binding.image1.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            // Example: if the icon is selected, "0" is sent to turn the mode off; if it is not
            // selected, "1" is sent.
            params.put("isWurao", binding.image1.isSelected() ? "0" : "1");

            // Unlike the profile request, this callback is built without a context.
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveUserMwMod(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // The selection has not changed yet at this point, so recomputing from it
                    // stores the value that was just sent. The view, the bean (once the profile
                    // has arrived) and the "isWurao" preference then flip together, and only after
                    // the server has answered.
                    String isWurao = binding.image1.isSelected() ? "0" : "1";
                    if (listBean != null) listBean.isWurao = isWurao;
                    binding.image1.setSelected(TextUtils.equals("1", isWurao));
                    SharePrefUtil.saveString("isWurao", isWurao);
                }
            });
        });

        binding.rl14.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), DaShanActivity.class));
        });
    }

    /**
     * Nothing is loaded here; the profile is fetched from onResume instead.
     */
    @Override
    protected void getList() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume brings back changes made in the edit, wallet, VIP and other
        // screens opened from this tab.
        getUserInfo();
    }

    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The request body is an empty map; the server returns the profile of the user the request
        // is made for.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Caches profile fields under fixed keys for other screens that read them through
                // SharePrefUtil; each later response overwrites them.
                SharePrefUtil.saveString("uid", bean.result.id);
                SharePrefUtil.saveString("phone", bean.result.uphone);
                SharePrefUtil.saveString("irole", bean.result.irole);
                SharePrefUtil.saveString("vip", bean.result.vipId);
                SharePrefUtil.saveString("shareNo", bean.result.shareNo);
                SharePrefUtil.saveString("isWurao", bean.result.isWurao);
                SharePrefUtil.saveString("isYinshen", bean.result.isYinshen);
                SharePrefUtil.saveString("isPiaop", bean.result.isPiaop);
                SharePrefUtil.saveString("isChun", bean.result.isChun);
                SharePrefUtil.saveString("headImg", bean.result.headImg);
                SharePrefUtil.saveString("userSex", bean.result.isex);
                SharePrefUtil.saveString("isPasswd", bean.result.isPasswd);
                SharePrefUtil.saveString("uno", bean.result.uno);
                SharePrefUtil.saveString("balance", bean.result.balance);


                // Stored before the views are filled, so handlers that check listBean for null
                // work from this point on.
                listBean = bean.result;
                binding.headImg.setUrl(listBean.headImg);
                binding.name.setText(listBean.nickname);
                binding.text.setText("ID:" + listBean.uno);
                // The max is set before the progress because ProgressBar clamps progress to the
                // current max. Example: endCaifuNum 1000 and caifuNum 350 give a bar at 35% and a
                // text saying 650 points remain.
                binding.progressBar.setMax(listBean.endCaifuNum);
                binding.progressBar.setProgress(listBean.caifuNum);
                // isex "1" counts the gap as wealth points and any other value as charm points;
                // the number is the same subtraction in both cases.
                if (TextUtils.equals("1", listBean.isex)) {
                    binding.text1.setText(String.format("离下一级还差%d财富值", listBean.endCaifuNum - listBean.caifuNum));
                } else {
                    binding.text1.setText(String.format("离下一级还差%d魅力值", listBean.endCaifuNum - listBean.caifuNum));
                }
                // realName is saved only when zbInfo exists. realVideo is kept only when
                // applyStatus is "2"; any other status stores an empty string, so no earlier video
                // stays cached.
                if (bean.result.zbInfo != null) {
                    SharePrefUtil.saveString("realName", bean.result.zbInfo.realName);
                    if (TextUtils.equals("2", bean.result.applyStatus)) {
                        SharePrefUtil.saveString("realVideo", bean.result.zbInfo.realVideo);
                    } else {
                        SharePrefUtil.saveString("realVideo", "");
                    }
                }
                binding.tvNum1.setText(listBean.guanzNum);
                binding.tvNum2.setText(listBean.fangkNum);
                binding.tvNum3.setText(listBean.balance);
                binding.tvNum4.setText(listBean.zuanNum);
                // A non-empty vipId hides the VIP prompt; this method has no branch that shows it
                // again.
                if (!TextUtils.isEmpty(listBean.vipId)) {
                    binding.vipText.setVisibility(View.GONE);
                }
                // The union row is shown only for a user whose zbInfo has a non-empty realName.
                if (bean.result.zbInfo != null && !TextUtils.isEmpty(bean.result.zbInfo.realName)) {
                    binding.rl1.setVisibility(View.VISIBLE);
                }

                // Prices and zbUid are cached only when isex is "2" and zbInfo exists; for other
                // users the earlier values stay in preferences.
                if (TextUtils.equals("2", listBean.isex) && listBean.zbInfo != null) {
                    SharePrefUtil.saveString("zbUid", listBean.id);
                    SharePrefUtil.saveString("liaoPrice", listBean.zbInfo.liaoPrice);
                    SharePrefUtil.saveString("shipPrice", listBean.zbInfo.shipPrice);
                    SharePrefUtil.saveString("yuePrice", listBean.zbInfo.yuePrice);
                }


                // Sets the toggle from the server's value, which replaces any state the toggle had
                // before.
                binding.image1.setSelected(TextUtils.equals("1", listBean.isWurao));
            }
        });
    }


    /**
     * Asks the server for the user's union record and opens one of three screens based on its
     * status.
     */
    protected void getGonghuiInfo(String ghType) {
        HashMap<String, Object> params = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getGonghuiInfo(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                ListBean result = bean.result;

                // TextUtils.equals treats null as unequal to "2" and "3", so a missing status ends
                // in the detail screen. Status "2" opens UnionMyActivity, "3" opens
                // UnionUnActivity, and any other value opens UnionDetailActivity with the record.
                if (TextUtils.equals("2", result.status)) {
                    Intent intent = new Intent(getContext(), UnionMyActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("3", result.status)) {
                    Intent intent = new Intent(getContext(), UnionUnActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), UnionDetailActivity.class);
                    intent.putExtra("bean", result);
                    startActivity(intent);

                }
            }
        });
    }

}
