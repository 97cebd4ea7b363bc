/*
 * Shows a list of strings as images: each row's bound string is handed to GlideUtil.loadImg along
 * with the row's image view, and rows are inflated from ItemPhotoBinding without attaching them to
 * the parent.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.chatfriendfu.databinding.ItemPhotoBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.util.GlideUtil;

public class PhotoAdapter extends BaseAdapter<String, ItemPhotoBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemPhotoBinding binding, final String bean) {

        GlideUtil.loadImg(context, bean, binding.image);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
