/*
 * Binds task entries to rows with an icon, a name, a +coins reward and a status button. Taps on
 * tasks that are not finished are forwarded to the inherited itemListener with the row's binding,
 * bean and position. A ComentLister can be stored through setComentLister.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemTaskBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.base.ComentLister;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.GlideUtil;

public class TaskAdapter extends BaseAdapter<ListBean, ItemTaskBinding> {


    private ComentLister comentLister;

    @Override
    protected void onBindViewHolder(final int position, final ItemTaskBinding binding, final ListBean bean) {

        GlideUtil.loadImg(context, bean.icon, binding.image);
        binding.text1.setText(bean.name);
        binding.text.setText("+" + bean.jinbi);
        // Status "1" shows 已完成 (completed) with border_aaa_50, and status "0" shows 未完成 (not
        // completed) with bg_rect_maincolor_50.
        if (TextUtils.equals("1", bean.status)) {
            binding.btn1.setText("已完成");
            binding.btn1.setBackgroundResource(R.drawable.border_aaa_50);
        } else if (TextUtils.equals("0", bean.status)) {
            binding.btn1.setText("未完成");
            binding.btn1.setBackgroundResource(R.drawable.bg_rect_maincolor_50);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completed tasks ignore taps; for other tasks nothing happens unless itemListener
                // is set.
                if (TextUtils.equals("1", bean.status))
                    return;
                if (itemListener != null) {
                    itemListener.onItem(binding, bean, position);
                }
            }
        });


    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public void setComentLister(ComentLister comentLister) {
        this.comentLister = comentLister;
    }
}
