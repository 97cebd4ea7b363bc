/*
 * Binds purchase options to selectable rows whose main text is built in a SpannableStringBuilder.
 * That text holds the coin amount, the price and an optional bonus line listing gifted coins, chat
 * cards and video cards. The selected row is the one at the inherited selectPos, which styles the
 * row and sets bean.isSelect on each bind. Tapping a row moves selectPos to it, redraws every row
 * and then reports the tap to itemListener.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemRechargeBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class RechargeAdapter extends BaseAdapter<ListBean, ItemRechargeBinding> {



    @Override
    protected void onBindViewHolder(int position, ItemRechargeBinding binding, final ListBean bean) {

        // A positive xiangnum shows the purchase-limit badge, e.g. 限3次 for 3; zero or less hides
        // it.
        if (bean.xiangnum > 0) {
            binding.fl.setVisibility(View.VISIBLE);
            binding.tvNum1.setText("限" + bean.xiangnum + "次");
        } else {
            binding.fl.setVisibility(View.GONE);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(bean.jinbi);
        spannableStringBuilder.append("金币\n￥");
        spannableStringBuilder.append(bean.money);
        // length marks the end of the coin and price text, e.g. 8 for jinbi "100" and money "6"
        // ("100金币\n￥6"); the spans set below start at this index.
        int length = spannableStringBuilder.toString().length();

        StringBuilder prod = null;
        // Each bonus counts as present unless its value is exactly "0". Present bonuses are joined
        // with ，, e.g. liaoknum "2" and shipknum "1" give 聊天卡x2，视频卡x1.
        if (!TextUtils.equals("0", bean.jinbknum)) {
            prod = new StringBuilder(bean.jinbknum + "金币");
        }
        if (!TextUtils.equals("0", bean.liaoknum)) {
            if (prod == null) {
                prod = new StringBuilder("聊天卡x" + bean.liaoknum);
            } else {
                prod.append("，聊天卡x" + bean.liaoknum);
            }
        }
        if (!TextUtils.equals("0", bean.shipknum)) {
            if (prod == null) {
                prod = new StringBuilder("视频卡x" + bean.shipknum);
            } else {
                prod.append("，视频卡x" + bean.shipknum);
            }
        }
        if (prod != null) {
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append("赠送" + prod.toString());
        }
        // Smaller text for the price and bonus lines
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), length, spannableStringBuilder.toString().length(), 0);
        // The TypefaceSpan(Typeface) constructor exists only from API 28 (P), so older devices
        // skip this span.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableStringBuilder.setSpan(new TypefaceSpan(Typeface.DEFAULT), length, spannableStringBuilder.toString().length(), 0);
        }

        binding.text1.setText(spannableStringBuilder);
        // isSelect is recomputed from selectPos on every bind. After a tap and
        // notifyDataSetChanged, the previously selected bean is therefore set back to false.
        bean.isSelect = selectPos == position;
        if (bean.isSelect) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_border_d8ae5c_5);
            binding.text1.setTextColor(Color.parseColor("#D9AC5B"));
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_border_eee_5);
            binding.text1.setTextColor(Color.parseColor("#333333"));
        }

        binding.getRoot().setOnClickListener(v -> {
            selectPos = position;
            bean.isSelect = true;
            notifyDataSetChanged();
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemRechargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
