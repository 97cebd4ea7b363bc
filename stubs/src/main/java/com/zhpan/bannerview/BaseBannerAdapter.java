// Stand-in for zhpan BannerViewPager's BaseBannerAdapter: inflates each page from getLayoutId and
// lets the subclass fill it in bindData. When looping, the pages repeat LOOP_ROUNDS times.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    static final int LOOP_ROUNDS = 1000;
    List<T> data = new ArrayList<>();
    boolean canLoop;

    protected abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int page = position % data.size();
        bindData(holder, data.get(page), page, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_ROUNDS : data.size();
    }
}
