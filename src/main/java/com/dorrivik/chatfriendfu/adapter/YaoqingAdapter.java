/*
 * Binds user rows in two layouts chosen by the adapter's inherited type field. Type 2 shows a
 * display name and avatar, falling back to uname and uimg when nickname or headImg is empty. It
 * hides the badge and the second text and opens the profile screen on tap. Any other type shows
 * the name, the avatar, a level badge with a rotating background and the user's number, and sets
 * no click handler.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemYaoqingBinding;
import com.dorrivik.chatfriendfu.ui.mine.ProfileActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class YaoqingAdapter extends BaseAdapter<ListBean, ItemYaoqingBinding> {
    /**
     * The non-type-2 layout picks one of these six badge backgrounds by position modulo 6.
     */
    int[] bgs = new int[]{R.mipmap.fu_3, R.mipmap.fu_4, R.mipmap.fu_5, R.mipmap.fu_6, R.mipmap.fu_7, R.mipmap.fu_8};

    @Override
    protected void onBindViewHolder(int position, ItemYaoqingBinding binding, ListBean bean) {
        if (type == 2) {
            // Type 2 lists put a 10dp margin above the first row and reset it to 0 on every other
            // row, since views are recycled.
            if (position == 0) {
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = BaseUtil.dpToPx(10);
            } else {
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
            }
            binding.name.setText(TextUtils.isEmpty(bean.nickname) ? bean.uname : bean.nickname);
            binding.headImg.setUrl(TextUtils.isEmpty(bean.headImg) ? bean.uimg : bean.headImg);
            // The avatar view receives the row's id, the same value sent as the "uid" extra when
            // the row is tapped.
            binding.headImg.setUserId(bean.id);
            binding.text.setVisibility(View.GONE);
            binding.text3.setText(bean.custSign);
            binding.text2.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, ProfileActivity.class);
                // The profile screen receives type as the string "2", together with the row's id
                // under "uid".
                intent.putExtra("type", "2");
                intent.putExtra("uid", bean.id);
                context.startActivity(intent);
            });
        } else {
            // Lists of any other type put a larger 27dp margin above the first row.
            if (position == 0) {
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = BaseUtil.dpToPx(27);
            } else {
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
            }
            binding.name.setText(bean.uname);
            binding.headImg.setUrl(bean.uimg);
            binding.text.setText(bean.uleve);
            // Backgrounds repeat every six rows: position 7 gives 7 % 6 = 1 and the second
            // drawable.
            binding.text.setBackgroundResource(bgs[(position % 6)]);
            binding.text3.setText("ID:" + bean.uno);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemYaoqingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
