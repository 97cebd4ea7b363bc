/*
 * Inflates fra_rank and binds three image views, three text views and a nested
 * LayoutRefreshBinding under a LinearLayout root. bind searches each ID in turn, wraps the view
 * found under R.id.layout with LayoutRefreshBinding.bind, and builds the binding only when every
 * search succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for fra_rank, all views required.
 */
public final class FraRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only image2, image4 and image6 are bound, and each field name matches its ID exactly.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image6;

  /**
   * A LayoutRefreshBinding built from the view under R.id.layout rather than that view itself; the
   * field name does not match the ID.
   */
  @NonNull
  public final LayoutRefreshBinding layout_6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private FraRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView image2,
      @NonNull ImageView image4, @NonNull ImageView image6, @NonNull LayoutRefreshBinding layout_6,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.image2 = image2;
    this.image4 = image4;
    this.image6 = image6;
    this.layout_6 = layout_6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation; the addView below does that when attachToParent is true, and
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fra_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRankBinding bind(@NonNull View rootView) {
    int id;
    // E.g. if image2, image4 and image6 are found but R.id.layout is not, id holds R.id.layout at
    // the break, LayoutRefreshBinding.bind is never called and the text views are not searched.
    missingId: {
      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }
      // Called before text1 to text3 are looked up, so any exception it throws leaves those three
      // unchecked.
      LayoutRefreshBinding binding_layout_6 = LayoutRefreshBinding.bind(layout_6);

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new FraRankBinding((LinearLayout) rootView, image2, image4, image6, binding_layout_6,
          text1, text2, text3);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
