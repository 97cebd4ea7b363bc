/*
 * Binds ListBean entries to rows showing a user's avatar and name, a locked or unlocked label, and
 * the values from chaQinmi and nowQinmi. Rows are inflated from ItemMxBinding.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemMxBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class QmdAdapter extends BaseAdapter<ListBean, ItemMxBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemMxBinding binding, final ListBean bean) {

        // Only the first row gets an 8dp top margin; the else branch resets recycled views to 0.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            params.topMargin = BaseUtil.dpToPx(8f);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }

        binding.headImg.setUrl(bean.uimg);
        binding.name.setText(bean.uname);
        // Only the exact string "1" shows 已解锁 (unlocked); any other value, null included, shows
        // 未解锁 (locked).
        binding.text1.setText(TextUtils.equals("1", bean.isJies) ? "已解锁" : "未解锁");
        // Prefixes chaQinmi with 还差 ("still short by"), e.g. 还差20.
        binding.text2.setText("还差" + bean.chaQinmi);
        binding.text3.setText(bean.nowQinmi);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
