/*
 * Base for banner pages that each show one ListBean. The banner library calls onCreateHolder,
 * which inflates a BannerCpinBinding and wraps it in BaseViewHolder; filling the views is left to
 * the subclass.
 */
package com.dorrivik.chatfriendfu.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.chatfriendfu.databinding.BannerCpinBinding;
import com.dorrivik.mylibrary.bean.ListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Invite poster pages on BannerCpinBinding. Subclasses fill each page in onBindView.
 */
public abstract class BannerCpinAdapter extends BannerAdapter<ListBean, BannerCpinAdapter.BaseViewHolder> {
    public BannerCpinAdapter(List<ListBean> list) {
        super(list);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the pager's RecyclerView adds the page itself.
        BannerCpinBinding binding = BannerCpinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A ViewPager2 page must fill the pager; the same layout is a wrap_content poster elsewhere.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(binding);
    }

    /**
     * An inner class, not static, so each holder keeps a reference to its adapter.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives subclasses typed access to the page's views without findViewById.
         */
        public BannerCpinBinding binding;

        public BaseViewHolder(BannerCpinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
