/*
 * Turns activity_recharge, whose root is a NestedScrollView, into a holder for a CheckBox, two
 * FrameLayouts, a RecyclerView and the TextView under xj_tv. The inflate overloads produce the
 * tree and call bind. bind checks the five IDs in turn and either builds the binding through the
 * private constructor or throws NullPointerException naming the first absent view.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_recharge: the amount grid, the two pay method frames, the agreement check
 * box and its link.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Declared NestedScrollView, matching the layout's root. bind casts to this type, so passing a
   * view of another class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView xjTv;

  /**
   * The parameter order agree, fl1, fl2, recycler, xjTv must match the call in bind. fl1 and fl2
   * share a type, so swapping them would compile and bind them the wrong way round.
   */
  private ActivityRechargeBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox agree,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull RecyclerView recycler,
      @NonNull TextView xjTv) {
    this.rootView = rootView;
    this.agree = agree;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.recycler = recycler;
    this.xjTv = xjTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The manual addView attaches it on request
    // and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run agree, fl1, fl2, recycler, xj_tv. The first null breaks out with id holding that
    // ID, so if fl2 and recycler were both missing, only fl2 is reported.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.xj_tv;
      TextView xjTv = ViewBindings.findChildViewById(rootView, id);
      if (xjTv == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeeded, and needs the root to be a
      // NestedScrollView.
      return new ActivityRechargeBinding((NestedScrollView) rootView, agree, fl1, fl2, recycler,
          xjTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
