/*
 * Runs a settings screen for a prize wheel of 4, 5 or 6 slots, where each slot has a text entry in
 * subs and a gift reward with a count in subs2. init builds one OptionsPickerView and fires three
 * requests that load the saved wheel, the saved rewards and the gift library. The shared
 * optionsType field tells the picker callback whether a choice resizes the wheel or assigns a
 * gift, so it is set just before each show. Row views write edits straight into their ListBean, so
 * saving sends the subs and subs2 lists, and the screen closes once both saves succeed.
 */
package com.dorrivik.chatfriendfu.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorrivik.chatfriendfu.databinding.ActivityZhuanpanBinding;
import com.dorrivik.chatfriendfu.databinding.Layout4Binding;
import com.dorrivik.chatfriendfu.databinding.Layout5Binding;
import com.dorrivik.mylibrary.base.BaseActivity;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.http.ObservableUtil;
import com.dorrivik.mylibrary.http.ResultBean;
import com.dorrivik.mylibrary.http.RetrofitClient;
import com.dorrivik.mylibrary.http.SpotsCallBack;
import com.dorrivik.mylibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanPanActivity extends BaseActivity<ActivityZhuanpanBinding> {

    /**
     * One picker serves both uses; setPicker swaps its items before every show, so it always
     * displays the list that matches optionsType.
     */
    private OptionsPickerView pvOptions;
    private List<String> wheelSizes = new ArrayList<>();
    /**
     * Kept index-aligned with lists, so a picker index can look up the gift's id.
     */
    private List<String> giftNames = new ArrayList<>();

    private int optionsType;// 1转盘数量 2选择礼物
    private int num;//转盘数量
    /**
     * Stays null until findLiwuKuList gets a response, and may stay null if that response has no
     * data list.
     */
    private List<ListBean> lists;//礼物库列表
    /**
     * Each entry backs one inflated row, and the text watchers update these beans in place, so
     * these lists are exactly what the save requests send.
     */
    private ArrayList<ListBean> subs = new ArrayList<>();//转盘
    private ArrayList<ListBean> subs2 = new ArrayList<>();//奖励

    @Override
    protected void getList() {

    }

    @Override
    protected ActivityZhuanpanBinding getBinding() {
        return ActivityZhuanpanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("转盘设置");
        wheelSizes.add("4");
        wheelSizes.add("5");
        wheelSizes.add("6");
        // options1 is the chosen index in whichever list was last passed to setPicker. The other
        // two indexes are unused because only a single-level picker is set.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (optionsType) {
                    case 1://转盘数量
                        // options1 indexes wheelSizes, so num is always 4, 5 or 6.
                        num = Integer.parseInt(wheelSizes.get(options1));

                        binding.text1.setText("" + num);
                        binding.text2.setText("" + num);

                        // Views and lists are cleared together so rows and beans stay one-to-one.
                        // For example, picking 5 after 4 leaves five new empty rows in each
                        // container and discards earlier input.
                        binding.rl1.removeAllViews();
                        binding.rl2.removeAllViews();

                        subs.clear();
                        subs2.clear();

                        for (int i = 0; i < num; i++) {
                            ListBean listBean = new ListBean();
                            subs.add(listBean);
                            initZPview(listBean);

                            ListBean listBean2 = new ListBean();
                            subs2.add(listBean2);
                            initJLview(listBean2);
                        }
                        break;
                    case 2://选择礼物
                        // v is the view passed to show(), which is the text7 of a reward row, and
                        // its tag is that row's ListBean set in initJLview.
                        TextView textView = (TextView) v;
                        ListBean listBean = (ListBean) textView.getTag();
                        textView.setText(giftNames.get(options1));
                        // options1 indexes both giftNames and lists. This only holds because
                        // findLiwuKuList fills the names in the same order as lists.
                        listBean.liwuId = lists.get(options1).id;
                        break;
                }
            }
        }).build();

        // The three responses can arrive in any order. Until findLiwuKuList answers, giftNames is
        // empty and tapping a gift row reloads instead of opening the picker.
        getMyZhuanpanInfo();
        getLiwuZengchouList();
        findLiwuKuList();
    }

    @Override
    public void initListener() {
        // Tapping rl opens the size picker.
        binding.rl.setOnClickListener(v -> {
            optionsType = 1;
            pvOptions.setPicker(wheelSizes);
            pvOptions.show();
        });

        binding.submit.setOnClickListener(v -> {
            // The button's label acts as its mode. The label is set to the re-edit text only by
            // status 3 in getMyZhuanpanInfo.
            if (TextUtils.equals("保存", binding.submit.getText().toString())) {
                // With no rows at all, nothing is saved and no message is shown.
                if (subs.size() <= 0) return;
                for (ListBean listBean : subs) {
                    if (TextUtils.isEmpty(listBean.info)) {
                        ToastUtil.toastForShort("请填写");
                        return;
                    }
                }
                if (subs2.size() <= 0) return;
                for (ListBean listBean2 : subs2) {
                    Log.e("TAD","liwuId:"+listBean2.liwuId+" num:"+listBean2.num);
                    if (TextUtils.isEmpty(listBean2.liwuId) || TextUtils.isEmpty(listBean2.num)) {
                        ToastUtil.toastForShort("请填写");
                        return;
                    }
                }
                // The two requests run independently. The screen closes once both have succeeded,
                // so a failed one can be saved again.
                saved = 0;
                editZhuanpanInfo();
                saveZengLiwuSet();
            } else if (TextUtils.equals("重新编辑", binding.submit.getText().toString())) {
                // This tap only switches the label back to the save text; the next tap performs
                // the save.
                binding.submit.setText("保存");
            }
        });
    }

    private void getMyZhuanpanInfo() {
        Map<String, Object> param = new HashMap<>();
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().getMyZhuanpanInfo(ObservableUtil.getRequestBody(param)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);
                        // Nothing changes when no slots have been saved yet, so the screen waits
                        // for the user to pick a size.
                        if (result.result.subs != null && result.result.subs.size() > 0) {
                            num = Integer.parseInt(result.result.zhuanNum);
                            binding.text1.setText("" + num);
                            binding.text2.setText("" + num);

                            // Only the slot rows are rebuilt here, because reward rows come from
                            // getLiwuZengchouList.
                            binding.rl1.removeAllViews();

                            // subs is replaced before the rows are built, because initZPview
                            // numbers each row by its position in subs.
                            subs = result.result.subs;
                            for (ListBean listBean : result.result.subs) {
                                initZPview(listBean);
                            }

                            // Status 1 hides save and shows fl, 2 swaps save for submit2, and 3
                            // turns save into re-edit and shows the reason in text3.
                            if (TextUtils.equals("1", result.result.status)) {
                                binding.submit.setVisibility(View.GONE);
                                binding.fl.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals("2", result.result.status)) {
                                binding.submit2.setVisibility(View.VISIBLE);
                                binding.submit.setVisibility(View.GONE);
                            } else if (TextUtils.equals("3", result.result.status)) {
                                binding.submit.setText("重新编辑");
                                binding.ll.setVisibility(View.VISIBLE);
                                binding.text3.setText("失败原因如下：\n" + result.result.juInfo);
                            }
                        }
                    }
                });
    }

    private void getLiwuZengchouList() {
        Map<String, Object> param = new HashMap<>();
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().getLiwuZengchouList(ObservableUtil.getRequestBody(param)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);
                        // Clearing first keeps rl2 and subs2 matched, even when the response is
                        // empty.
                        binding.rl2.removeAllViews();
                        subs2.clear();
                        if (result.dataList != null && result.dataList.size() > 0) {
                            subs2.addAll(result.dataList);
                            for (ListBean listBean : subs2) {
                                // Copying id into liwuId lets loaded rewards pass the save check
                                // without being picked again.
                                listBean.liwuId=listBean.id;
                                initJLview(listBean);
                            }
                        }
                    }
                });
    }

    private void findLiwuKuList() {
        Map<String, Object> param = new HashMap<>();
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().findLiwuKuList(ObservableUtil.getRequestBody(param)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);
                        lists = result.dataList;
                        // Names are refilled in the same order as lists, which keeps the index
                        // lookup in the picker callback valid.
                        giftNames.clear();
                        if (lists != null && lists.size() > 0) {
                            for (ListBean listBean : lists) {
                                giftNames.add(listBean.name);
                            }
                        }
                    }
                });
    }

    /**
     * The label number is the bean's 1-based position found by lastIndexOf, so the bean must
     * already be in subs. For example, the third entry has index 2 and is labelled 3.
     */
    private void initZPview(ListBean listBean) {
        Layout4Binding binding = Layout4Binding.inflate(getLayoutInflater());
        this.binding.rl1.addView(binding.getRoot());
        binding.text.setText("奖励" + (subs.lastIndexOf(listBean) + 1));
        // The text is set before the watcher is attached, so filling in a loaded value does not
        // write back into the bean.
        binding.edit1.setText(listBean.info);
        binding.edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stores an empty string, which the save check then rejects.
                if (TextUtils.isEmpty(binding.edit1.getText())) {
                    listBean.info = "";
                } else {
                    listBean.info = binding.edit1.getText().toString();
                }
            }
        });
    }

    private void initJLview(ListBean listBean) {
        Layout5Binding binding = Layout5Binding.inflate(getLayoutInflater());
        this.binding.rl2.addView(binding.getRoot());
        // text7 shows the gift name and edit7 the count. The tag lets the picker callback find
        // which bean to update.
        binding.text7.setText(listBean.name);
        binding.edit7.setText(listBean.num);
        binding.text7.setTag(listBean);
        binding.edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(binding.edit7.getText())) {
                    // Clearing the count stores "0" rather than an empty string.
                    listBean.num = "0";
                } else {
                    listBean.num = binding.edit7.getText().toString();
                }
            }
        });

        binding.text7.setOnClickListener(v -> {
            // When the gift library has not loaded, the tap only requests it again, and a later
            // tap opens the picker.
            if (giftNames == null || giftNames.size() <= 0) {
                findLiwuKuList();
            } else {
                optionsType = 2;
                pvOptions.setPicker(giftNames);
                // Passing text7 to show() makes it the v argument of the picker callback.
                pvOptions.show(binding.text7);
            }
        });
    }

    /** How many of the two save requests have succeeded since the last tap on save. */
    private int saved;

    private void editZhuanpanInfo() {
        Map<String, Object> param = new HashMap<>();
        // The whole subs list goes under the "subs" key and is encoded by
        // ObservableUtil.getRequestBody.
        param.put("subs", subs);
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().editZhuanpanInfo(ObservableUtil.getRequestBody(param)),
                new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        // The counter is shared with saveZengLiwuSet, so whichever response comes
                        // second closes the screen.
                        if (++saved == 2) finish();
                    }
                });
    }

    private void saveZengLiwuSet() {
        Map<String, Object> param = new HashMap<>();
        // Uses the same "subs" key as editZhuanpanInfo but sends the reward list to its own
        // endpoint.
        param.put("subs", subs2);
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().saveZengLiwuSet(ObservableUtil.getRequestBody(param)),
                new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        if (++saved == 2) finish();
                    }
                });
    }

}
