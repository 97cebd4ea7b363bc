/*
 * Binds exchange options to selectable rows: text1 shows the zuans diamond amount and text2 shows
 * what it yields, depending on the inherited type. The row at selectPos gets the highlighted
 * border and text colour, and its bean's isSelect is set to true. The other rows are reset on each
 * bind. No click handler is attached here.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemTixianBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class TixianAdapter extends BaseAdapter<ListBean, ItemTixianBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemTixianBinding binding, final ListBean bean) {
        binding.text1.setText(bean.zuans + "钻石");
        // Type 1 shows the yuan amount from money, and type 2 shows the coin amount from jinbi.
        if (type == 1) {
            binding.text2.setText("可获得" + bean.money + "元");
        } else if (type == 2) {
            binding.text2.setText("可获得" + bean.jinbi + "金币");
        }
        // A positive xianl shows the limit badge, e.g. 限2次; zero or less hides it.
        if (bean.xianl > 0) {
            binding.fl.setVisibility(View.VISIBLE);
            binding.tvNum1.setText("限" + bean.xianl + "次");
        } else {
            binding.fl.setVisibility(View.GONE);
        }
        bean.isSelect = selectPos == position;
        if (bean.isSelect) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_border_d8ae5c_5);
            binding.text1.setTextColor(Color.parseColor("#D9AC5B"));
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_border_eee_5);
            binding.text1.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTixianBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
