/*
 * Binds notice rows showing a title, a date and body text, with an 8dp top margin on the first row
 * only; it has no click handling.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemXitongBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class XitongAdapter extends BaseAdapter<ListBean, ItemXitongBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemXitongBinding binding, ListBean bean) {
        // The else branch resets the margin because a recycled first-row view would otherwise keep
        // its 8dp.
        if (position==0){
            ((RecyclerView.LayoutParams)binding.getRoot().getLayoutParams()).topMargin= BaseUtil.dpToPx(8);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }
        binding.text1.setText(bean.title);
        binding.text2.setText(bean.date);
        binding.text3.setText(bean.info);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemXitongBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }
}
