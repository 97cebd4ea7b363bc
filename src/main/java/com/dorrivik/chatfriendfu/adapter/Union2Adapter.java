/*
 * Binds one shared user-row layout for several list screens, switching what the text fields and
 * the action button show on the adapter's inherited type field. Type 1 shows a signature with a
 * follow button, 2 a relative visit time and a visit count, 3 a relative time with a message
 * button, 4 an ID with a remove button, and 5 a status label. Any other value shows a transaction
 * amount with its raw date. Button clicks send follow or block requests through the shared
 * Retrofit client and update the row or the list when they succeed. A tap on the row opens the
 * user's profile.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.Const;
import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.databinding.ItemUnion2Binding;
import com.dorrivik.chatfriendfu.ui.mine.ProfileActivity;
import com.dorrivik.mylibrary.base.BaseAdapter;
import com.dorrivik.mylibrary.bean.ListBean;
import com.dorrivik.mylibrary.http.ObservableUtil;
import com.dorrivik.mylibrary.http.ResultBean;
import com.dorrivik.mylibrary.http.RetrofitClient;
import com.dorrivik.mylibrary.http.SpotsCallBack;
import com.dorrivik.mylibrary.util.BaseUtil;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class Union2Adapter extends BaseAdapter<ListBean, ItemUnion2Binding> {
    @Override
    protected void onBindViewHolder(int position, ItemUnion2Binding binding, ListBean bean) {
        // Only the first row gets an 8dp top margin; the else branch resets it to 0 because a
        // recycled first-row view would otherwise keep the 8dp.
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = BaseUtil.dpToPx(8);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }
        binding.headImg.setUrl(bean.uimg);
        binding.name.setText(bean.uname);
        if (type == 1) {
            binding.text3.setText(bean.userSign);
            binding.text4.setVisibility(View.VISIBLE);
            // The followed state is the string "1" in isFollow; TextUtils.equals treats a null
            // isFollow as not followed, so such rows show the follow prompt.
            if (TextUtils.equals("1", bean.isFollow)) {
                binding.text4.setText("已关注");
                binding.text4.setTextColor(Color.parseColor("#dec51a"));
                binding.text4.setBackgroundResource(R.drawable.bg_border_maincolor_50);
            } else {
                binding.text4.setText("+关注");
                binding.text4.setTextColor(Color.parseColor("#040B0E"));
                binding.text4.setBackgroundResource(R.drawable.bg_rect_maincolor_50);
            }
        } else if (type == 2) {
            try {
                // The date must match yyyy-MM-dd HH:mm:ss; a parse failure is caught and only
                // logged, so text3 keeps whatever a recycled row last showed.
                binding.text3.setText(DateTimeUtil.getTimeFormatText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.date)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            SpannableStringBuilder sp = new SpannableStringBuilder(String.format("共%s次访问", bean.num));
            // The span starts after the leading character and ends at the count's length plus 2:
            // for num "12" the text is 共12次访问 and the span covers indices 1 to 3, the two digits
            // and the character after them.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#66A2F6")), 1, bean.num.length() + 2, 0);
            binding.text2.setText(sp);
        } else if (type == 3) {
            try {
                binding.text3.setText(DateTimeUtil.getTimeFormatText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.date)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.text4.setVisibility(View.VISIBLE);
            binding.text4.setText("发消息");
            binding.text4.setTextColor(Color.parseColor("#040B0E"));
            binding.text4.setBackgroundResource(R.drawable.bg_rect_maincolor_50);
        } else if (type == 4) {
            binding.text3.setText("ID:" + bean.uno);
            binding.text4.setVisibility(View.VISIBLE);
            binding.text4.setText("移除");
            binding.text4.setTextColor(Color.parseColor("#040B0E"));
            binding.text4.setBackgroundResource(R.drawable.bg_rect_maincolor_50);
        } else if (type == 5) {
            binding.text3.setVisibility(View.GONE);
            // Status codes "1" to "4" each pick a label; any other code matches no case and leaves
            // text2 as a recycled row last set it.
            switch (bean.status) {
                case "1":
                    binding.text2.setText("已预约");
                    break;
                case "2":
                    binding.text2.setText("待应约");
                    break;
                case "3":
                    binding.text2.setText("已结束");
                    break;
                case "4":
                    binding.text2.setText("已拒绝");
                    break;
            }
        } else {
            // Every type not handled above falls through to this transaction layout, which shows
            // the zuan value and the date string unparsed.
            binding.text2.setText("流水明细：" + bean.zuan);
            binding.text3.setText(bean.date);
        }

        // One handler serves every type, but only type 1 when not yet followed, type 3 and type 4
        // act, so a tap on an already-followed label does nothing.
        binding.text4.setOnClickListener(view -> {
            if (type == 1 && !TextUtils.equals("1", bean.isFollow)) {
                Map<String, Object> map = new HashMap<>();
                map.put("uid", bean.uid);
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveZbFollow(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        // Marking the bean itself keeps the followed look on later rebinds, and
                        // restyling the button directly avoids a list refresh.
                        bean.isFollow = "1";
                        binding.text4.setText("已关注");
                        binding.text4.setTextColor(Color.parseColor("#dec51a"));
                        binding.text4.setBackgroundResource(R.drawable.bg_border_maincolor_50);
                    }
                });
            } else if (type == 3) {
                Const.startConversation(context, bean.uid);
            } else if (type == 4) {
                Map<String, Object> map = new HashMap<>();
                // Type 4 sends the row's id, not its uid, under the uid key.
                map.put("uid", bean.id);
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveUserBlack(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        // the bound position is stale after earlier removals, so look the item up again
                        int index = getData().indexOf(bean);
                        // indexOf returns -1 when the item is no longer in the list, and then
                        // nothing changes; notifyItemRemoved animates just that row instead of
                        // rebinding the whole list.
                        if (index >= 0) {
                            getData().remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                });
            }
        });
          binding.getRoot().setOnClickListener(view->{
              // Rows with an empty or null uid ignore the tap; otherwise the profile screen
              // receives the uid as its "uid" extra.
              if (TextUtils.isEmpty(bean.uid)) {
                  return;
              }
              Intent intent = new Intent(context, ProfileActivity.class);
              intent.putExtra("uid", bean.uid);
              context.startActivity(intent);
          });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(ItemUnion2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
