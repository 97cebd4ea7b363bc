/*
 * Binds application rows showing the applicant's avatar, name and application time, with a
 * coloured status label for codes "1", "2" and "3". Only rows in status "1" respond to taps,
 * opening a detail screen with the whole bean passed as the "bean" extra.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemUnion3Binding;
import com.dorrivik.chatfriendfu.ui.mine.UnionEnterDetailActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class Union3Adapter extends BaseAdapter<ListBean, ItemUnion3Binding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnion3Binding binding, ListBean bean) {
        // A status outside "1" to "3", null included, skips all three branches and leaves the
        // label text and colour as a recycled row last set them.
        if (TextUtils.equals("1", bean.status)) {
            binding.text2.setText("待审核");
            binding.text2.setTextColor(Color.parseColor("#FFA868"));
        } else if (TextUtils.equals("2", bean.status)) {
            binding.text2.setText("已通过");
            binding.text2.setTextColor(Color.parseColor("#00D20C"));
        } else if (TextUtils.equals("3", bean.status)) {
            binding.text2.setText("已拒绝");
            binding.text2.setTextColor(Color.parseColor("#FF6F6F"));
        }
        binding.headImg.setUrl(bean.uimg);
        binding.name.setText(bean.uname);
        binding.text3.setText("申请时间：" + bean.date);
        binding.getRoot().setOnClickListener(view -> {
            // Rows not in status "1" return early, so only entries in the first state reach the
            // detail screen.
            if (!TextUtils.equals("1", bean.status)){
                return;
            }
            Intent intent = new Intent(context, UnionEnterDetailActivity.class);
            // Passing the bean through putExtra requires ListBean to be Serializable or
            // Parcelable; the detail screen reads it back under "bean".
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnion3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
