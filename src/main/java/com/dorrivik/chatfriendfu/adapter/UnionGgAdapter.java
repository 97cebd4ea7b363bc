/*
 * Binds announcement rows with a title, body text and date plus the poster's avatar and name; no
 * click handling is attached.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemUnionGgBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class UnionGgAdapter extends BaseAdapter<ListBean, ItemUnionGgBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnionGgBinding binding, ListBean bean) {
        // The first row alone gets an 8dp top margin, and every other row is reset to 0 so
        // recycled views do not keep it.
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = BaseUtil.dpToPx(8);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }
        // The title, info and date fields map directly to the three text views with no formatting
        // or null handling.
        binding.title.setText(bean.title);
        binding.text.setText(bean.info);
        binding.text1.setText(bean.date);

        binding.headImg.setUrl(bean.uimg);
        binding.name.setText(bean.uname);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnionGgBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
