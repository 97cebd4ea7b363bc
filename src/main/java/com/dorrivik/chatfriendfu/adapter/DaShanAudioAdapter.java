/*
 * Row adapter for recorded greetings that shows only the clip length: num 12 reads 12秒.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivik.chatfriendfu.databinding.ItemDsAudioBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

/**
 * Voice greetings, shown by their length (num, in seconds); a tap goes to itemListener.
 */
public class DaShanAudioAdapter extends BaseAdapter<ListBean, ItemDsAudioBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemDsAudioBinding binding, ListBean bean) {
        // Only the length is bound here; a null num shows "null秒".
        binding.text.setText(bean.num + "秒");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemDsAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
