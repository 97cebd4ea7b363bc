// Shared part of the FlycoTabLayout stand-ins (SlidingTabLayout, SegmentTabLayout,
// CommonTabLayout): a row of tabs that scrolls when they do not fit, one of them current (bold,
// dark). A tap on another tab makes it current and reports onTabSelect; a tap on the current tab
// reports onTabReselect. setCurrentTab reports nothing, except on a SlidingTabLayout without a
// ViewPager (setData), where it reports onTabSelect as Login2Activity expects.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

class TabStrip extends HorizontalScrollView {
    private final LinearLayout row;
    final ArrayList<TextView> titles = new ArrayList<>();
    OnTabSelectListener listener;
    int currentTab;
    int tabPadding = dp(10);

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    void setTitles(String[] texts) {
        clearTabs();
        for (String text : texts) {
            TextView title = new TextView(getContext());
            title.setText(text);
            addTab(title, title);
        }
        showCurrentTab();
    }

    void clearTabs() {
        row.removeAllViews();
        titles.clear();
    }

    /** tab is the tapped view, title the text inside it (or the tab itself). */
    void addTab(View tab, TextView title) {
        int position = titles.size();
        title.setGravity(Gravity.CENTER);
        titles.add(title);
        tab.setOnClickListener(v -> {
            if (position == currentTab) {
                if (listener != null) listener.onTabReselect(position);
                return;
            }
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        });
        row.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        showCurrentTab();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    void showCurrentTab() {
        for (int i = 0; i < titles.size(); i++) {
            TextView title = titles.get(i);
            title.setTextColor(i == currentTab ? 0xFF333333 : 0xFF999999);
            title.setTypeface(null, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
            title.setPadding(tabPadding, 0, tabPadding, 0);
        }
    }
}
