/*
 * Row adapter that loads each greeting image from bean.img through GlideUtil into the row's image
 * view.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivik.chatfriendfu.databinding.ItemDsImgBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.GlideUtil;

/**
 * Image greetings; a tap goes to itemListener.
 */
public class DaShanImgAdapter extends BaseAdapter<ListBean, ItemDsImgBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemDsImgBinding binding, ListBean bean) {
        // Called on every bind, so a recycled row is pointed at the new bean's image.
        GlideUtil.loadImg(context, bean.img, binding.image);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemDsImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
