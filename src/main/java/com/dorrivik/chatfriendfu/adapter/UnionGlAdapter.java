/*
 * Binds titled entries, each title drawing an icon above its text.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemUnionGlBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class UnionGlAdapter extends BaseAdapter<ListBean, ItemUnionGlBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnionGlBinding binding, ListBean bean) {
        binding.title.setText(bean.title);
        // dengSecond is used as a drawable resource id in the top slot; the zeros leave the start,
        // end and bottom slots empty.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, bean.dengSecond, 0, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnionGlBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }
}
