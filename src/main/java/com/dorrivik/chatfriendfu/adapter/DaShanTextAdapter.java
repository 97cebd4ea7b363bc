/*
 * Row adapter that shows each text greeting's info string in its single text view.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivik.chatfriendfu.databinding.ItemDsTextBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

/**
 * Text greetings; a tap goes to itemListener.
 */
public class DaShanTextAdapter extends BaseAdapter<ListBean, ItemDsTextBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemDsTextBinding binding, ListBean bean) {
        // Set on every bind, so a recycled row drops the previous text.
        binding.text.setText(bean.info);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemDsTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
