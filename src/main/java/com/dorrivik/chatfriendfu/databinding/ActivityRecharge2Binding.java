/*
 * Turns activity_recharge2, whose root is a NestedScrollView, into a holder for two Buttons, a
 * RecyclerView and the TextView under xj_tv. Both inflate overloads end in bind. bind returns a
 * binding only after all four IDs resolve, and otherwise throws NullPointerException naming the
 * first one missing.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_recharge2: the amount grid, the agreement link and the two pay buttons.
 */
public final class ActivityRecharge2Binding implements ViewBinding {
  /**
   * Typed NestedScrollView, so getRoot returns that type and bind casts the incoming view to it. A
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmit2;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from R.id.xj_tv; the field name drops the underscore and capitalizes the following
   * letter.
   */
  @NonNull
  public final TextView xjTv;

  private ActivityRecharge2Binding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
      @NonNull Button btnSubmit2, @NonNull RecyclerView recycler, @NonNull TextView xjTv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.recycler = recycler;
    this.xjTv = xjTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. addView below reuses those
    // params when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecharge2Binding bind(@NonNull View rootView) {
    int id;
    // btnSubmit and btnSubmit2 are separate IDs looked up one after the other. Each null check
    // breaks out with id set to the ID just tried, so the message tells which of the two was
    // absent.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit2;
      Button btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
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

      return new ActivityRecharge2Binding((NestedScrollView) rootView, btnSubmit, btnSubmit2,
          recycler, xjTv);
    }
    // The message names the ID in package:type/entry form; a missing xj_tv ends in id/xj_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
