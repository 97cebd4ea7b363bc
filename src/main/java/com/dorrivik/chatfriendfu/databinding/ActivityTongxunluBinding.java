/*
 * Turns the activity_tongxunlu layout into typed references to a SlidingTabLayout and a ViewPager
 * under a LinearLayout root. inflate(inflater) delegates to the three-argument inflate, which
 * inflates detached, attaches only on request, and calls bind. bind finds tab2 and then viewPager,
 * throwing a NullPointerException that names the first absent id. The binding only holds the two
 * views and does not connect the tab strip to the pager.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.chatfriendfu.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for activity_tongxunlu: the SlidingTabLayout and the ViewPager it drives.
 */
public final class ActivityTongxunluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Type from com.flyco.tablayout; a view with this id of any other type fails when assigned in
   * bind.
   */
  @NonNull
  public final SlidingTabLayout tab2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTongxunluBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTongxunluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTongxunluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tongxunlu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTongxunluBinding bind(@NonNull View rootView) {
    int id;
    // tab2 is checked before viewPager, so if both are absent the message names tab2.
    missingId: {
      id = R.id.tab2;
      SlidingTabLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityTongxunluBinding((LinearLayout) rootView, tab2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
