/*
 * Binds the item_select_main layout: a LinearLayout root holding one ImageView and two TextViews.
 * Both inflate overloads inflate the layout and delegate to bind. bind finds the three children by
 * id in order and builds the binding only when all are present. A missing child raises a
 * NullPointerException carrying its resource name.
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
 * Binding for item_select_main, all views required.
 */
public final class ItemSelectMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ItemSelectMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since no parent is given to supply layout parameters or receive the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root that bind casts. Attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMainBinding bind(@NonNull View rootView) {
    int id;
    // image is checked first, then text, then text1. If image and text1 are both absent, only
    // image is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ItemSelectMainBinding((LinearLayout) rootView, image, text, text1);
    }
    // The id that broke out of the block is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
