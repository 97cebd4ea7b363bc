/*
 * Binds purchase-option cards with a name, a current price and a struck-through original price,
 * and keeps one card highlighted through the inherited selectPos field. A tap stores its position
 * in selectPos and refreshes the whole list. Each rebind then recomputes isSelect from selectPos,
 * so the previously selected card loses its highlight.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemVipBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class VipAdapter extends BaseAdapter<ListBean, ItemVipBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemVipBinding binding, ListBean bean) {
        binding.text1.setText(bean.name);
        binding.text3.setText(bean.price);
        binding.text4.setText("￥"+bean.price1);
        binding.text4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // isSelect is derived from selectPos on every bind, not read from the bean, so only the
        // bean at selectPos ends up selected even if older beans still had it set.
        bean.isSelect=this.selectPos==position;
        if (bean.isSelect) {
            binding.text1.setTextColor(Color.parseColor("#761509"));
            binding.text2.setTextColor(Color.parseColor("#761509"));
            binding.text3.setTextColor(Color.parseColor("#761509"));
            binding.text4.setTextColor(Color.parseColor("#761509"));
            binding.cl.setBackgroundResource(0);
            binding.view.setVisibility(View.VISIBLE);
            binding.text5.setVisibility(View.VISIBLE);
            // The badge text cycles every three positions: position 4 gives 4 % 3 = 1 and the
            // second label, position 6 gives 0 and the first.
            int label=position%3;
            if (label==0){
                binding.text5.setText("特惠充值");
            }else if (label==1){
                binding.text5.setText("限时折扣");
            }else {
                binding.text5.setText("最多购买");
            }
        } else {
            // Color.parseColor reads these eight-digit strings as alpha followed by RGB.
            binding.text1.setTextColor(Color.parseColor("#fffbf1ea"));
            binding.text2.setTextColor(Color.parseColor("#fffbf1ea"));
            binding.text3.setTextColor(Color.parseColor("#fffbf1ea"));
            binding.text4.setTextColor(Color.parseColor("#fffbf1ea"));
            binding.cl.setBackgroundResource(R.drawable.bg_rect_251d2f_5);
            binding.view.setVisibility(View.INVISIBLE);
            binding.text5.setVisibility(View.INVISIBLE);
        }
        // The position is captured at bind time; notifyDataSetChanged rebinds every row, which the
        // previously selected card needs, wherever it is, to be redrawn unselected.
        binding.getRoot().setOnClickListener(view -> {
            selectPos=position;
            bean.isSelect=true;
            notifyDataSetChanged();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemVipBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }
}
