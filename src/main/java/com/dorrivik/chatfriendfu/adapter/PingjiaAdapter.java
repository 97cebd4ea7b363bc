/*
 * Binds ListBean entries to rows with a user's name, avatar and level label. Each row also holds a
 * nested list that shows the entry's subs through a FlexAdapter in a flexbox layout. Tapping a row
 * that has a uid opens ProfileActivity for that user.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemPjBinding;
import com.dorrivik.chatfriendfu.ui.mine.ProfileActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class PingjiaAdapter extends BaseAdapter<ListBean, ItemPjBinding> {


    int[] bgs = new int[]{R.mipmap.fu_3, R.mipmap.fu_4, R.mipmap.fu_5, R.mipmap.fu_6, R.mipmap.fu_7, R.mipmap.fu_8};

    @Override
    protected void onBindViewHolder(int position, ItemPjBinding binding, final ListBean bean) {

        // Only the first row gets a 27dp top margin; other rows are reset to 0 so recycled views
        // don't keep it.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            params.topMargin = BaseUtil.dpToPx(27f);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }

        binding.name.setText(bean.uname);
        binding.headImg.setUrl(bean.uimg);
        binding.text.setText(bean.uleve);
        // The background cycles through the six bgs entries by position, e.g. position 6 wraps
        // back to fu_3.
        binding.text.setBackgroundResource(bgs[position % 6]);
        // A new FlexAdapter and layout manager are attached on every bind, so the nested list
        // always shows this bean's subs rather than those of the row the view was recycled from.
        FlexAdapter adapter = new FlexAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new FlexboxLayoutManager(context, 1));
        adapter.loadData(bean.subs);
        binding.getRoot().setOnClickListener(v -> {
            if (TextUtils.isEmpty(bean.uid))
                return;
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("uid", bean.uid);
            context.startActivity(intent);
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
