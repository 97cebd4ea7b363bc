/*
 * Holds direct, non-null references to the views of the item_tixian layout so callers need no
 * repeated lookups. Both inflate overloads create the view tree and hand it to bind. bind resolves
 * every child id in a fixed order and builds the instance through the private constructor, so it
 * is the only place where objects are made. A layout that lacks any of the four ids, or whose root
 * is not a LinearLayout, fails inside bind and never yields a partial object.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for item_tixian, all views required.
 */
public final class ItemTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvNum1;

  /**
   * Private, so every instance comes from bind, and all five references are known non-null and
   * fixed for the object's lifetime.
   */
  private ItemTixianBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tvNum1) {
    this.rootView = rootView;
    this.fl = fl;
    this.text1 = text1;
    this.text2 = text2;
    this.tvNum1 = tvNum1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false and attaches by hand afterwards, so parent only supplies
    // layout params here. Passing attachToParent true with a null parent reaches parent.addView
    // and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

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

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      return new ItemTixianBinding((LinearLayout) rootView, fl, text1, text2, tvNum1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
