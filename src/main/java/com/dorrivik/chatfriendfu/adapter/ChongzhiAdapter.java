/*
 * Row adapter for record lists: the type field inherited from BaseAdapter picks which ListBean
 * fields fill text1 and text3, while text2 always shows the date.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivik.chatfriendfu.databinding.ItemChongzhiBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

/**
 * Record rows: recharges by default, calls for type 2 and card-pack changes for type 3.
 */
public class ChongzhiAdapter extends BaseAdapter<ListBean, ItemChongzhiBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemChongzhiBinding binding, ListBean bean) {
        if (type == 2) {
            binding.text1.setText(bean.uname);
            // type "1" is an audio call, as BaseCallActivity reports it.
            binding.text3.setText(TextUtils.equals("1", bean.type) ? "语音通话" : "视频通话");
        } else if (type == 3) {
            binding.text1.setText(bean.info);
            // sz "1" gives a plus sign, anything else, null included, a minus: sz "1" with num "5"
            // shows "+5".
            binding.text3.setText((TextUtils.equals("1", bean.sz) ? "+" : "-") + bean.num);
        } else {
            // jinbi "100" reads 充值100金币; a null field prints as "null" through string
            // concatenation.
            binding.text1.setText("充值" + bean.jinbi + "金币");
            binding.text3.setText("￥" + bean.money);
        }
        // Set for every type, so a recycled row never keeps an old date.
        binding.text2.setText(bean.date);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemChongzhiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
