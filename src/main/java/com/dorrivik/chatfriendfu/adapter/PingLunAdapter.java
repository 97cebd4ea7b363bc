/*
 * Binds ListBean entries to rows showing a user's name, avatar, a level label and an info text.
 * Tapping a row opens ProfileActivity for that user. Rows are inflated from ItemPlBinding, and the
 * context used to start the activity comes from BaseAdapter.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemPlBinding;
import com.dorrivik.chatfriendfu.ui.mine.ProfileActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class PingLunAdapter extends BaseAdapter<ListBean, ItemPlBinding> {


    int[] bgs = new int[]{R.mipmap.fu_3, R.mipmap.fu_4, R.mipmap.fu_5, R.mipmap.fu_6, R.mipmap.fu_7, R.mipmap.fu_8};

    @Override
    protected void onBindViewHolder(int position, ItemPlBinding binding, final ListBean bean) {

        // Only the first row gets a 27dp top margin. The else branch resets the margin to 0
        // because recycled views could otherwise carry the first row's margin to other positions.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            params.topMargin = BaseUtil.dpToPx(27f);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }

        binding.name.setText(bean.uname);
        binding.headImg.setUrl(bean.uimg);
        binding.text.setText(bean.uleve);
        // The six backgrounds repeat in order by position, e.g. position 7 uses index 1, fu_4.
        binding.text.setBackgroundResource(bgs[position % 6]);
        binding.text2.setText(bean.info);
        binding.getRoot().setOnClickListener(v -> {
            // When uid is null or empty the tap is ignored; otherwise the uid goes to
            // ProfileActivity as the "uid" extra.
            if (TextUtils.isEmpty(bean.uid))
                return;
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("uid", bean.uid);
            context.startActivity(intent);
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
