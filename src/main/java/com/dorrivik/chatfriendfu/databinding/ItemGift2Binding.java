/*
 * Gives typed access to the item_gift2 layout: an image view plus name and price text views.
 * inflate builds R.layout.item_gift2 and hands the root to bind. bind finds image, name and
 * price_tv in that order and throws at the first one missing.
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
 * Binding for item_gift2, all views required.
 */
public final class ItemGift2Binding implements ViewBinding {
  /**
   * bind fills this by casting its argument to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Bound to the view with ID R.id.price_tv; the field name drops the underscore.
   */
  @NonNull
  public final TextView priceTv;

  private ItemGift2Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGift2Binding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. addView below attaches on request and
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_gift2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGift2Binding bind(@NonNull View rootView) {
    int id;
    // If image is found but name is not, the break leaves id at R.id.name, and the message names
    // that view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemGift2Binding((LinearLayout) rootView, image, name, priceTv);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
