/*
 * Binds ListBean entries to two-text rows, with num in text1 and name in text2, inflated from
 * ItemPopuBinding. It adds no click handling or per-position styling of its own.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.chatfriendfu.databinding.ItemPopuBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class PopuAdapter extends BaseAdapter<ListBean, ItemPopuBinding> {



    @Override
    protected void onBindViewHolder(int position, ItemPopuBinding binding, final ListBean bean) {

        binding.text1.setText(bean.num);
        binding.text2.setText(bean.name);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPopuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
