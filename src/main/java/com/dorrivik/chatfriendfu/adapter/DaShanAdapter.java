/*
 * Selectable list of users: each row shows avatar, nickname and a check image drawn from the
 * bean's isSelect flag.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemDashanBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.GlideUtil;

/**
 * Users to greet; a tap toggles bean.isSelect, which DaShanDialog reads on submit.
 */
public class DaShanAdapter extends BaseAdapter<ListBean, ItemDashanBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemDashanBinding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.headImg, binding.image);
        binding.text.setText(bean.nickname);
        binding.checkbox.setImageResource(bean.isSelect ? R.mipmap.check_on : R.mipmap.check_off);
        binding.getRoot().setOnClickListener(v -> {
            // The flag lives on the bean, not the view, so the choice survives row recycling.
            bean.isSelect = !bean.isSelect;
            // Uses the position captured at bind time and redraws only that row, which rebinds it
            // and swaps the check image.
            notifyItemChanged(position);
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemDashanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
