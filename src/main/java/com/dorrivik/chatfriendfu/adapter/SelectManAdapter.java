/*
 * Binds ListBean entries to single-choice rows that show an image loaded from headImg and the
 * nickname. The row at the inherited selectPos draws its name in #F8E03E and the others use
 * #333333. Tapping a row only moves selectPos and redraws every row; no listener is called here.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.chatfriendfu.databinding.ItemSelectMainBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.GlideUtil;

public class SelectManAdapter extends BaseAdapter<ListBean, ItemSelectMainBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemSelectMainBinding binding, final ListBean bean) {

        GlideUtil.loadImg(context, bean.headImg, binding.image);
        binding.text.setText(bean.nickname);
        // text1 is shown only when isex is the string "2"; otherwise it is hidden, which also
        // hides it on recycled rows.
        if (TextUtils.equals("2", bean.isex)) {
            binding.text1.setVisibility(View.VISIBLE);
        } else {
            binding.text1.setVisibility(View.GONE);
        }
        if (selectPos == position) {
            binding.text.setTextColor(Color.parseColor("#F8E03E"));
        } else {
            binding.text.setTextColor(Color.parseColor("#333333"));
        }

        binding.getRoot().setOnClickListener(v -> {
            selectPos = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemSelectMainBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


}
