/*
 * Binds member rows with an avatar and a name, labelling each row by role from its type field.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemUnionQBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;

public class UnionQAdapter extends BaseAdapter<ListBean, ItemUnionQBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnionQBinding binding, ListBean bean) {
        // Only type "1" gets the leader label; any other value, null included, shows the ordinary
        // member label.
        binding.text.setText(TextUtils.equals("1",bean.type)?"会长":"成员");
        binding.headImg.setUrl(bean.uimg);
        binding.name.setText(bean.uname);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnionQBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
