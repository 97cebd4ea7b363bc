/*
 * Gives typed access to the item_dashan layout: two image views, checkbox and image, and one text
 * view. inflate creates the tree from R.layout.item_dashan and hands it to bind. bind returns a
 * holder only when all three children are found. Otherwise it throws with the name of the first
 * missing ID in the order checkbox, image, text.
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
 * Binding for item_dashan, all views required.
 */
public final class ItemDashanBinding implements ViewBinding {
  /**
   * Private, and set from bind's argument cast to LinearLayout; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView despite its name, because the lookup for R.id.checkbox is assigned to
   * an ImageView.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemDashanBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The later addView does that only on
    // request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to its own ID. If checkbox and image are
    // found but text is not, the message names R.id.text.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      return new ItemDashanBinding((LinearLayout) rootView, checkbox, image, text);
    }
    // getResourceName supplies the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
