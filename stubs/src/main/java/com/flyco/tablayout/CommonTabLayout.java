// Stand-in for FlycoTabLayout's CommonTabLayout: tabs with an icon over the title, each showing
// one fragment in the given container (all are added, only the current one is shown), and an
// unread-count badge set by showMsg and hidden by hideMsg.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private final ArrayList<TextView> badges = new ArrayList<>();
    private ArrayList<CustomTabEntity> entities;
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> entities, FragmentActivity activity, int containerId, ArrayList<Fragment> fragments) {
        this.entities = entities;
        this.fragments = fragments;
        fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) transaction.add(containerId, fragment);
        transaction.commitAllowingStateLoss();
        clearTabs();
        badges.clear();
        for (CustomTabEntity entity : entities) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(entity.getTabTitle());
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.RED);
            shape.setCornerRadius(dp(8));
            badge.setBackground(shape);
            badge.setVisibility(GONE);
            // Beside the top of the icon, which sits centred over the title.
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = dp(24);
            tab.addView(badge, badgeParams);
            badges.add(badge);
            addTab(tab, title);
        }
        showCurrentTab();
    }

    /**
     * The count is shown exactly as given, so 0 shows "0" and 150 shows "150", and a position past
     * the last tab throws. FlycoTabLayout instead shows a plain dot for 0 or less, "99+" above 99,
     * and uses the last tab for such a position.
     */
    public void showMsg(int position, int num) {
        TextView badge = badges.get(position);
        badge.setText(String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        badges.get(position).setVisibility(GONE);
    }

    @Override
    void showCurrentTab() {
        super.showCurrentTab();
        if (fragmentManager == null) return;
        for (int i = 0; i < titles.size(); i++) {
            CustomTabEntity entity = entities.get(i);
            titles.get(i).setCompoundDrawablesWithIntrinsicBounds(0, i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentTab) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commitAllowingStateLoss();
    }
}
