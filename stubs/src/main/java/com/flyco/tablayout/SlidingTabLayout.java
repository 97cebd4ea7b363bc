// Stand-in for FlycoTabLayout's SlidingTabLayout, with the members this app's fork has:
// setData(String[]) shows plain tabs; setViewPager(...) gives the ViewPager an adapter over the
// fragments and keeps the current tab and the page together.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String[] titles) {
        setTitles(titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles, FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        this.viewPager = viewPager;
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                showCurrentTab();
            }
        });
        currentTab = viewPager.getCurrentItem();
        setTitles(titles);
    }

    /** padding in dp, each side of every tab. */
    public void setTabPadding(float padding) {
        tabPadding = dp(padding);
        showCurrentTab();
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        if (viewPager != null) viewPager.setCurrentItem(position);
        else if (listener != null) listener.onTabSelect(position);
    }
}
