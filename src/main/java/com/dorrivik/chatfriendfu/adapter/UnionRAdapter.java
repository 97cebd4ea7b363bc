/*
 * Binds member rows showing a join time, an avatar and a name. A tap opens a detail screen with
 * the row's id and the adapter's own type as extras.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemUnionRBinding;
import com.dorrivik.chatfriendfu.ui.mine.UnionRDetailActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class UnionRAdapter extends BaseAdapter<ListBean, ItemUnionRBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnionRBinding binding, ListBean bean) {
        // Only the first row gets an 8dp top margin; other rows are reset to 0 because views are
        // recycled.
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = BaseUtil.dpToPx(8);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }
        binding.text.setText("入会时间："+bean.date);
        binding.headImg.setUrl(bean.uimg);
        binding.name.setText(bean.uname);

        binding.getRoot().setOnClickListener(view -> {
            Intent intent=new Intent(context,UnionRDetailActivity.class);
            intent.putExtra("id",bean.id);
            // type is the adapter's inherited field, not a per-row value, so every row in one list
            // sends the same value to the detail screen.
            intent.putExtra("type",type);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnionRBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
