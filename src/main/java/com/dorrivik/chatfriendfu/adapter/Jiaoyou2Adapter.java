/*
 * Binds user cards in a RecyclerView and runs the greeting flow started from a card.
 * onBindViewHolder fills each row from a ListBean: a cover image with fallbacks, online status,
 * price labels and an optional looping video, with some parts shown or hidden by values read from
 * SharePrefUtil (userSex, showPrice, vip). Tapping the card opens ProfileActivity, the video
 * button posts a Map on EventBus, and the greet button runs daShan. daShan checks stored
 * verification values, records the greeting on the server, fetches greeting sets split into text
 * (list1), image (list2) and audio (list3) lists, and sends one or two of them to the user over
 * Tencent IM. It then opens the conversation through Const.startConversation. Both send overloads
 * and the fallback greeting attach the push payload built by createOfflinePushInfo.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.google.gson.Gson;
import com.dorrivik.chatfriendfu.Const;
import com.dorrivik.chatfriendfu.MyApp;
import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemJiaoyou2Binding;
import com.dorrivik.chatfriendfu.ui.mine.ProfileActivity;
import com.dorrivik.chatfriendfu.ui.mine.RzActivity;
import com.dorrivik.chatfriendfu.view.MyJzvdStd;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.base.ComentLister;
import com.dorrivik.mylibrary.base.NormalDialog;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.http.ObservableUtil;
import com.dorrivik.mylibrary.http.ResultBean;
import com.dorrivik.mylibrary.http.RetrofitClient;
import com.dorrivik.mylibrary.http.SpotsCallBack;
import com.dorrivik.mylibrary.util.DownloadUtil;
import com.dorrivik.mylibrary.util.GlideUtil;
import com.dorrivik.mylibrary.util.SharePrefUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for ListBean rows backed by ItemJiaoyou2Binding; the base class supplies context and
 * BaseViewHolder, and this class holds no state of its own beyond what it reads from preferences
 * on each bind or tap.
 */
public class Jiaoyou2Adapter extends BaseAdapter<ListBean, ItemJiaoyou2Binding> {

    /**
     * Runs on every bind, including recycled rows, so each view it touches must be set for the new
     * bean; preference values are read fresh each time, so a changed userSex or vip shows up on
     * the next bind.
     */
    @Override
    protected void onBindViewHolder(int position, ItemJiaoyou2Binding binding, ListBean bean) {
        // Cover fallback chain: fengImg, else the first entry of imgs, else headImg. Example:
        // fengImg empty and imgs = [a, b] gives a; fengImg empty and imgs empty gives headImg.
        String imgUrl = bean.fengImg;
        if (TextUtils.isEmpty(imgUrl) && bean.imgs != null && bean.imgs.size() > 0) {
            imgUrl = bean.imgs.get(0);
        }
        if (TextUtils.isEmpty(imgUrl)) imgUrl = bean.headImg;

        GlideUtil.loadImg(context, imgUrl, binding.image);
        // The rating bar is shown only when the stored userSex is exactly "1", and pingxing sets
        // the number of stars drawn; any other or missing value hides it.
        if (TextUtils.equals("1", SharePrefUtil.getString("userSex", ""))) {
            binding.ratingbar.setVisibility(View.VISIBLE);
            binding.ratingbar.setNumStars(bean.pingxing);
        } else {
            binding.ratingbar.setVisibility(View.GONE);
        }

        // zaixStatus "1" maps to offline (离线) and "3" to busy (忙碌); any other value, null
        // included, falls to online (在线) with the on icon and background.
        if (TextUtils.equals("1", bean.zaixStatus)) {
            binding.tvOnLine.setText("离线");
            binding.tvOnLine.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_off, 0, 0, 0);
            binding.tvOnLine.setBackgroundResource(R.mipmap.chat_off_bg);
        } else if (TextUtils.equals("3", bean.zaixStatus)) {
            binding.tvOnLine.setText("忙碌");
            binding.tvOnLine.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_mang, 0, 0, 0);
            binding.tvOnLine.setBackgroundResource(R.mipmap.chat_off_bg);
        } else {
            binding.tvOnLine.setText("在线");
            binding.tvOnLine.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.chat_on, 0, 0, 0);
            binding.tvOnLine.setBackgroundResource(R.mipmap.chat_on_bg);
        }
        binding.text4.setText(bean.nickname);
        binding.text2.setText(bean.custSign);
        // The per-minute price is blanked when the bean price is "0" or the stored showPrice is
        // "0"; otherwise a price of "20" renders as "20金币/分".
        if (TextUtils.equals("0", bean.price) || TextUtils.equals("0", SharePrefUtil.getString("showPrice", ""))) {
            binding.text1.setText("");
        } else {
            binding.text1.setText(bean.price + "金币/分");
        }

        // The stored vip value picks the second price line: "100001" shows price1 with a vip
        // prefix, "100002" shows price2 with an svip prefix, and any other value, the empty
        // default included, hides text3.
        String vip = SharePrefUtil.getString("vip", "");
        if (TextUtils.equals("100001", vip)) {
            binding.text3.setText(String.format("vip %s金币/分", bean.price1));
        } else if (TextUtils.equals("100002", vip)) {
            binding.text3.setText(String.format("svip %s金币/分", bean.price2));
        } else {
            binding.text3.setVisibility(View.GONE);
        }

        // Only rows whose bean has a video URL get a player source; the URL is wrapped by the app
        // proxy before the player sees it.
        if (!TextUtils.isEmpty(bean.video)) {
            // The video URL goes through the app proxy and loops.
            JZDataSource jzDataSource = new JZDataSource(MyApp.self.getProxy().getProxyUrl(bean.video));
            jzDataSource.looping = true;
            binding.jzvd.setUp(jzDataSource, 0);
            // This setter is called on the MyJzvdStd class rather than on this row's player, so
            // the display type it sets is not tied to one row.
            MyJzvdStd.setVideoImageDisplayType(2);
            // The poster uses fengImg, else the first image; unlike the cover, it has no headImg
            // fallback, so it stays as the player left it when both are empty.
            if (!TextUtils.isEmpty(bean.fengImg)) {
                GlideUtil.loadImg(context, bean.fengImg, binding.jzvd.posterImageView);
            } else if (bean.imgs != null && bean.imgs.size() > 0) {
                GlideUtil.loadImg(context, bean.imgs.get(0), binding.jzvd.posterImageView);
            }
        } else {
            // A recycled row keeps neither the clip nor the poster of the user it showed before.
            binding.jzvd.jzDataSource = null;
            binding.jzvd.posterImageView.setImageDrawable(null);
        }
        // Listeners are set on every bind and capture the current bean, so a recycled row opens
        // the profile of the user it now shows; the uid extra is bean.id as a string.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("uid", bean.id);
            context.startActivity(intent);
        });

        // Posts a plain Map with type 5, the uid and the adapter context on the default EventBus;
        // posting does not return a result to this adapter.
        binding.toVideo.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 5);
            map.put("uid", bean.id);
            map.put("context", context);
            EventBus.getDefault().post(map);
        });

        // The greet button passes only the user id; all other inputs to daShan come from
        // preferences and the server.
        binding.tvDashan.setOnClickListener(v -> daShan(bean.id));
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the parent is
     * still passed so its layout params apply.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemJiaoyou2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Greets one user: a gate on verification, two server calls with the same body, then one or
     * two IM sends chosen by which greeting lists are non-empty, and finally opening the
     * conversation.
     */
    private void daShan(String uid) {
        String realName = SharePrefUtil.getString("realName", "");
        String realVideo = SharePrefUtil.getString("realVideo", "");
        Log.e("TAD", "realName:" + realName);
        Log.e("TAD", "realVideo:" + realVideo);
        // When either stored verification value is empty, only a userSex of "2" is stopped with
        // the dialog and a return; any other userSex goes on to greet without verification.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(realVideo)) {
            if (TextUtils.equals("2", SharePrefUtil.getString("userSex", ""))) {
                // The dialog's confirm action opens RzActivity; the cancel side has no handler
                // here, so it only closes the dialog.
                new NormalDialog(context, "温馨提示", "请先完成真人认证+视频认证，才能使用聊天", "取消", "去认证", new ComentLister() {
                    @Override
                    public void comfir(Object data, String type) {
                        context.startActivity(new Intent(context, RzActivity.class));
                    }
                }).show();
                return;
            }
        }

        Map<String, Object> map = new HashMap<>();
        // The same map, uids set to the single uid, is sent as the body of both requests; the
        // first request has a null callback, so its result is not awaited and does not gate the
        // rest.
        map.put("uids", uid);
        //搭讪
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                .saveNvUserDashan(ObservableUtil.getRequestBody(map)), null);

        //搭讪设置
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                .getDashanSetList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(context) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // With all three lists non-empty only two kinds are sent; with fewer lists every
                // non-empty one is sent by the other overload.
                if (bean.list1.size() > 0 && bean.list2.size() > 0 && bean.list3.size() > 0) {
                    //三种都有时，随机选两种依次发送
                    Set<Integer> numberSet = randomNumbers();
                    Iterator<Integer> iterator = numberSet.iterator();
                    // The second send starts only inside the first send's onResponse, and the
                    // conversation opens only inside the second's, so each kind's report drives
                    // the chain; the iterator is shared and advanced exactly twice.
                    send(iterator.next(), bean, uid, new SpotsCallBack(context) {
                        @Override
                        public void onResponse(String data) {
                            super.onResponse(data);
                            send(iterator.next(), bean, uid, new SpotsCallBack(context) {
                                @Override
                                public void onResponse(String data) {
                                    super.onResponse(data);
                                    Const.startConversation(context, uid);
                                }
                            });
                        }
                    });
                } else {
                    // One or two lists hold content here; the other send overload sends one random
                    // item from each and reports once, after which the conversation opens.
                    if (bean.list1.size() > 0
                            || bean.list2.size() > 0
                            || bean.list3.size() > 0) {
                        send(bean, uid, new SpotsCallBack(context) {
                            @Override
                            public void onResponse(String data) {
                                super.onResponse(data);
                                Const.startConversation(context, uid);
                            }
                        });
                    } else {
                        //没有搭讪内容时发送默认问候语
                        if (TextUtils.equals("1", SharePrefUtil.getString("userSex", ""))) {
                            // With no greeting content at all, a fixed text greeting is sent, but
                            // only when the stored userSex is "1"; any other value skips the send.
                            TUIMessageBean messageBean = ChatMessageBuilder.buildTextMessage("你好啊，可以认识一下吗？");
                            V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);

                            // No send callback is given, so this message is not awaited; the
                            // conversation below opens right after it is queued.
                            V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                                    uid, null,
                                    V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                    false,
                                    offlinePushInfo,
                                    null
                            );
                        }
                        // The conversation opens in this branch whether or not the default
                        // greeting was sent.
                        Const.startConversation(context, uid);
                    }
                }
            }
        });
    }


    /**
     * Sends one random item from every non-empty list: text first, then image and audio once their
     * downloads finish. callBack is reported once, by the last kind sent (audio, else image, else
     * text), whether its download and send succeed or fail.
     */
    private void send(ResultBean<ListBean> bean, String uid, SpotsCallBack callBack) {
        // Text has no download step and no send callback; the report is made here only when there
        // is no image or audio list to report later.
        if (bean.list1.size() > 0) {
            int pos = new Random().nextInt(bean.list1.size());
            TUIMessageBean messageBean = ChatMessageBuilder.buildTextMessage(bean.list1.get(pos).info);
            V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);

            V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                    uid, null,
                    V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                    false,
                    offlinePushInfo,
                    null
            );
            if (bean.list2.size() == 0 && bean.list3.size() == 0) {
                callBack.onResponse("");
            }
        }
        if (bean.list2.size() > 0) {
            int pos = new Random().nextInt(bean.list2.size());
            String imgUrl = bean.list2.get(pos).img;
            // The progress dialog is shown before each download and dismissed in either done or
            // error; cancel leaves it as it is.
            callBack.showDialog();
            // Each image download targets a name per user, uid.jpg, in the app cache dir.
            DownloadUtil.get().download(imgUrl, MyApp.self.getCacheDir().getAbsolutePath(), uid + ".jpg", new OnDownloadListener() {
                @Override
                public void start() {
                }

                @Override
                public void done(File file) {
                    callBack.dismissDialog();
                    Log.e("TAD", "done:" + file.getAbsolutePath());
                    // The image message is built from the downloaded local path, so the send can
                    // only start after the file exists.
                    TUIMessageBean messageBean = ChatMessageBuilder.buildImageMessage(file.getAbsolutePath());
                    V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);
                    V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                            uid, null,
                            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false,
                            offlinePushInfo,
                            new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int progress) {
                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // deleteOnExit only marks the cached file for removal when the
                                    // VM exits. The report is made here only when no audio
                                    // follows, since audio reports last otherwise.
                                    file.deleteOnExit();
                                    if (bean.list3.size() == 0) {
                                        callBack.onResponse("");
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    // A failed image send reports the same way as a success, so
                                    // the caller's chain is not left waiting.
                                    if (bean.list3.size() == 0) {
                                        callBack.onResponse("");
                                    }
                                }
                            });
                }

                @Override
                public void downloading(int progress, int max) {
                }

                @Override
                public void error(Throwable e) {
                    // A failed download also reports when no audio follows, so the conversation
                    // still opens without the image.
                    callBack.dismissDialog();
                    Log.e("TAD", "error:" + e.getMessage());
                    if (bean.list3.size() == 0) {
                        callBack.onResponse("");
                    }
                }

                @Override
                public void cancel() {
                }
            });

        }
        // The audio download is requested right after the image download is requested, without
        // waiting for the image listener.
        if (bean.list3.size() > 0) {
            int pos = new Random().nextInt(bean.list3.size());
            String audioUrl = bean.list3.get(pos).voice;
            callBack.showDialog();
            // Each audio download targets a name per user, uid.mp3, in the app cache dir.
            DownloadUtil.get().download(audioUrl, MyApp.self.getCacheDir().getAbsolutePath(), uid + ".mp3", new OnDownloadListener() {
                @Override
                public void start() {
                }

                @Override
                public void done(File file) {
                    callBack.dismissDialog();
                    Log.e("TAD", "done:" + file.getAbsolutePath());
                    // num becomes the duration argument of the audio message; it must be a plain
                    // integer string, since Integer.parseInt throws NumberFormatException
                    // otherwise.
                    TUIMessageBean messageBean = ChatMessageBuilder.buildAudioMessage(file.getAbsolutePath(), Integer.parseInt(bean.list3.get(pos).num));
                    V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);
                    V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                            uid, null,
                            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false,
                            offlinePushInfo,
                            new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onProgress(int progress) {
                                }

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    file.deleteOnExit();
                                    // Audio is the last kind whenever list3 is non-empty, so it
                                    // reports on success and on error alike.
                                    callBack.onResponse("");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("TAD", code + "done:" + desc);
                                    callBack.onResponse("");
                                }
                            });
                }

                @Override
                public void downloading(int progress, int max) {
                }

                @Override
                public void error(Throwable e) {
                    callBack.dismissDialog();
                    Log.e("TAD", "error:" + e.getMessage());
                    // A failed audio download still reports, so the conversation opens even though
                    // no audio was sent.
                    callBack.onResponse("");
                }

                @Override
                public void cancel() {
                }
            });
        }
    }


    /**
     * Sends one message of the given type. Each case reports onResponse once, so the caller's
     * chain can continue. That report comes immediately when the list is empty, and after the IM
     * send callback for image or audio, or after a failed download.
     */
    private void send(int type, ResultBean<ListBean> bean, String uid, SpotsCallBack callBack) {
        // Only 0, 1 and 2 are handled; any other type matches no case and reports nothing, which
        // would stop the caller's chain. randomNumbers only yields 0 to 2.
        switch (type) {
            case 0:
                if (bean.list1.size() > 0) {
                    int pos = new Random().nextInt(bean.list1.size());
                    TUIMessageBean messageBean = ChatMessageBuilder.buildTextMessage(bean.list1.get(pos).info);
                    V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);

                    V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                            uid, null,
                            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                            false,
                            offlinePushInfo,
                            null
                    );
                }
                // The text case reports right away, after queueing the send or with nothing sent
                // when list1 is empty; it does not wait for the IM result.
                callBack.onResponse("");
                break;

            case 1:
                if (bean.list2.size() > 0) {
                    int pos = new Random().nextInt(bean.list2.size());
                    String imgUrl = bean.list2.get(pos).img;
                    callBack.showDialog();
                    // Uses the same per-user cache name as the other overload, uid.jpg, so a later
                    // image download for the same user targets the same file.
                    DownloadUtil.get().download(imgUrl, MyApp.self.getCacheDir().getAbsolutePath(), uid + ".jpg", new OnDownloadListener() {
                        @Override
                        public void start() {
                        }

                        @Override
                        public void done(File file) {
                            callBack.dismissDialog();
                            Log.e("TAD", "done:" + file.getAbsolutePath());
                            TUIMessageBean messageBean = ChatMessageBuilder.buildImageMessage(file.getAbsolutePath());
                            V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);
                            V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                                    uid, null,
                                    V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                    false,
                                    offlinePushInfo,
                                    new V2TIMSendCallback<V2TIMMessage>() {
                                        @Override
                                        public void onProgress(int progress) {
                                        }

                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            file.deleteOnExit();
                                            // Reporting after the IM send callback, not after
                                            // queueing, keeps the next kind or the conversation
                                            // from starting before this image has been sent.
                                            callBack.onResponse("");
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            // A failed send still reports, so one failed kind does
                                            // not block the second kind or the conversation.
                                            callBack.onResponse("");
                                        }
                                    });
                        }

                        @Override
                        public void downloading(int progress, int max) {
                        }

                        @Override
                        public void error(Throwable e) {
                            callBack.dismissDialog();
                            Log.e("TAD", "error:" + e.getMessage());
                            // A failed download reports too; the dialog is dismissed first so it
                            // does not stay up while the chain goes on.
                            callBack.onResponse("");
                        }

                        @Override
                        public void cancel() {
                        }
                    });

                } else {
                    // An empty image list reports at once, so the chain passes through this type
                    // with nothing sent.
                    callBack.onResponse("");
                }
                break;

            case 2:
                if (bean.list3.size() > 0) {
                    int pos = new Random().nextInt(bean.list3.size());
                    String audioUrl = bean.list3.get(pos).voice;
                    callBack.showDialog();
                    DownloadUtil.get().download(audioUrl, MyApp.self.getCacheDir().getAbsolutePath(), uid + ".mp3", new OnDownloadListener() {
                        @Override
                        public void start() {
                        }

                        @Override
                        public void done(File file) {
                            callBack.dismissDialog();
                            Log.e("TAD", "done:" + file.getAbsolutePath());
                            // As in the other overload, num is parsed as the audio duration and
                            // must be a plain integer string.
                            TUIMessageBean messageBean = ChatMessageBuilder.buildAudioMessage(file.getAbsolutePath(), Integer.parseInt(bean.list3.get(pos).num));
                            V2TIMOfflinePushInfo offlinePushInfo = createOfflinePushInfo(messageBean);
                            V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(),
                                    uid, null,
                                    V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                                    false,
                                    offlinePushInfo,
                                    new V2TIMSendCallback<V2TIMMessage>() {
                                        @Override
                                        public void onProgress(int progress) {
                                        }

                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            file.deleteOnExit();
                                            // Success reports after the send completes; the cached
                                            // mp3 is only marked for removal at VM exit.
                                            callBack.onResponse("");
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            Log.e("TAD", code + "done:" + desc);
                                            // Send errors are logged with their code and reported
                                            // like a success so the caller can continue.
                                            callBack.onResponse("");
                                        }
                                    });

                        }

                        @Override
                        public void downloading(int progress, int max) {
                        }

                        @Override
                        public void error(Throwable e) {
                            callBack.dismissDialog();
                            Log.e("TAD", "error:" + e.getMessage());
                            // A download error dismisses the dialog and reports, keeping the
                            // one-report-per-call rule of this overload.
                            callBack.onResponse("");
                        }

                        @Override
                        public void cancel() {
                        }
                    });

                } else {
                    // An empty audio list reports immediately, matching the empty cases of the
                    // other types.
                    callBack.onResponse("");
                }
                break;

        }
    }

    /**
     * 随机生成两个不同的0-2的整数
     */
    public Set<Integer> randomNumbers() {
        // Draws until the set holds two values, as duplicates do not grow it. Example: draws 1, 1,
        // 2 give {1, 2} after three draws. Each draw adds a new value with probability at least
        // two thirds, so the loop ends quickly.
        Random random = new Random();
        Set<Integer> numberSet = new HashSet<>();
        while (numberSet.size() < 2) {
            int number = random.nextInt(3);
            numberSet.add(number);
        }
        return numberSet;
    }

    /**
     * Builds the offline push payload attached to every greeting send: business info with the
     * preview text, sender id, face URL and nickname, FCM settings in config info, and platform
     * channel and category fields on the push info.
     */
    private V2TIMOfflinePushInfo createOfflinePushInfo(TUIMessageBean messageBean) {

        // The preview text comes from the message's extra run through FaceManager.emojiJudge; it
        // is used both in the ext business info and, when non-empty, as the push description.
        String content = FaceManager.emojiJudge(messageBean.getExtra());
        OfflinePushExtInfo ext = new OfflinePushExtInfo();
        String selfUserID = TUILogin.getLoginUser();
        ext.getBusinessInfo().setDesc(content);
        ext.getBusinessInfo().setSenderId(selfUserID);
        ext.getBusinessInfo().setFaceUrl(TUIConfig.getSelfFaceUrl());
        String selfUserName = TUIConfig.getSelfNickName();
        // When no nickname is configured, the logged-in user id is used, so both the sender
        // nickname and the push title always get a value from the login state.
        if (TextUtils.isEmpty(selfUserName)) {
            selfUserName = TUILogin.getLoginUser();
        }
        ext.getBusinessInfo().setSenderNickName(selfUserName);

        ext.getConfigInfo().setFCMPushType(0);
        ext.getConfigInfo().setFCMNotificationType(0);

        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        info.setTitle(selfUserName);

        // The description is set only for non-empty content; otherwise it stays at whatever
        // default V2TIMOfflinePushInfo has.
        if (!TextUtils.isEmpty(content)) {
            info.setDesc(content);
        }
        // The ext object is serialised to JSON with Gson and passed as bytes; String.getBytes()
        // uses the platform default charset, UTF-8 on Android.
        info.setExt(new Gson().toJson(ext).getBytes());
        info.setAndroidOPPOChannelID("tuikit");
        // The custom sound and FCM channel are set only when the TUIChat general config enables
        // the private ring; otherwise neither field is set here.
        if (TUIChatConfigs.getConfigs().getGeneralConfig().isEnableAndroidPrivateRing()) {
            info.setAndroidSound("private_ring");
            info.setAndroidFCMChannelID("fcm_push_channel");
        }
        info.setAndroidHuaWeiCategory("IM");
        info.setAndroidVIVOCategory("IM");
        return info;
    }

}
