/*
 * Binds ListBean entries to ranking rows. Each row shows a rank number, a bordered avatar, the
 * name, the ID and the gap to the entry above. An invite count is added when the inherited type is
 * 3.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.ItemRankBinding;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.util.BaseUtil;

public class RankAdapter extends BaseAdapter<ListBean, ItemRankBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemRankBinding binding, final ListBean bean) {

        // The first row gets a 20dp top margin; the others are reset to 0 for recycled views.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            params.topMargin = BaseUtil.dpToPx(20f);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }

        // Rank numbers start at 4: position 0 shows 4 and position 5 shows 9.
        binding.text1.setText(String.valueOf(position + 4));
        binding.headImg.setUrl(bean.uimg);
        binding.headImg.setBorderColor("#FF4F73");
        binding.text2.setText(bean.uname);
        binding.text3.setText("ID:" + bean.uno);
        // 距上名 (gap to the rank above) sits on its own line above num.
        binding.text4.setText("距上名\n" + bean.num);
        // For any type other than 3, text5 is cleared so a recycled row doesn't keep an old invite
        // count.
        if (type == 3) {
            binding.text5.setText("邀请人数：" + bean.shareNum);
        } else {
            binding.text5.setText(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
