/*
 * Binds activity_union_wallet: three TextViews under a LinearLayout root and an included layout
 * wrapped by LayoutRefreshBinding. bind checks the include first and binds it at once. It then
 * looks up text1, text3 and tv_date and hands everything to the private constructor. inflate only
 * builds the tree and calls bind.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_union_wallet: balance, withdraw entry, the date picker text and the record
 * list include (layout_6, bound from R.id.layout).
 */
public final class ActivityUnionWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id R.id.layout, not a view itself.
   */
  @NonNull
  public final LayoutRefreshBinding layout_6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvDate;

  private ActivityUnionWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding layout_6, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.layout_6 = layout_6;
    this.text1 = text1;
    this.text3 = text3;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; with attachToParent true, parent must not
    // be null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_union_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      // Fetched as a plain View: only its presence is checked here, and LayoutRefreshBinding.bind
      // takes over its children.
      View layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }
      // Bound before text1 is searched for, so a failure in the nested bind shows up ahead of any
      // missing TextView.
      LayoutRefreshBinding binding_layout_6 = LayoutRefreshBinding.bind(layout_6);

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The id is tv_date while the field is tvDate; the error message uses the id's resource
      // name.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityUnionWalletBinding((LinearLayout) rootView, binding_layout_6, text1, text3,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
