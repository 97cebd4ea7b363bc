/*
 * Binds a list of groups, each showing a logo, a name, an introduction with a fixed prefix and a
 * count string. A tap opens the detail screen with the tapped bean passed as the "bean" extra.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemUnionBinding;
import com.dorrivik.chatfriendfu.ui.mine.UnionDetailActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;
import com.dorrivik.mylibrary.util.GlideUtil;

public class UnionAdapter extends BaseAdapter<ListBean, ItemUnionBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnionBinding binding, ListBean bean) {
        // Only the first row gets an 8dp top margin; resetting to 0 elsewhere clears the margin a
        // recycled first-row view would carry.
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = BaseUtil.dpToPx(8);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }
        // The logo is loaded through GlideUtil with the adapter's context, unlike the other rows
        // here, which call setUrl on the head image view.
        GlideUtil.loadImg(context, bean.ghImg, binding.headImg);
        binding.name.setText(bean.ghName);
        binding.text3.setText("工会简介：" + bean.info);
        binding.text2.setText(bean.zbNum);
        binding.getRoot().setOnClickListener(view -> {
            Intent intent=new Intent(context, UnionDetailActivity.class);
            intent.putExtra("bean",bean);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
