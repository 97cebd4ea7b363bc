/*
 * Binds the item_pl layout: a LinearLayout root with a HeadImgView and three TextViews. The
 * inflate overloads inflate the layout and hand its root to bind. bind requires all four children,
 * found by id in declaration order. It returns the binding, or it throws a NullPointerException
 * naming the first id that could not be found.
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
import com.dorrivik.chatfriendfu.view.HeadImgView;

/**
 * Binding for item_pl, all views required.
 */
public final class ItemPlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImgView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ItemPlBinding(@NonNull LinearLayout rootView, @NonNull HeadImgView headImg,
      @NonNull TextView name, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.name = name;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the item root. A true attachToParent is handled by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the error path knows which lookup failed. If name is
    // missing, the message names name even when text and text2 are missing too.
    missingId: {
      id = R.id.headImg;
      HeadImgView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPlBinding((LinearLayout) rootView, headImg, name, text, text2);
    }
    // Resolves the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
