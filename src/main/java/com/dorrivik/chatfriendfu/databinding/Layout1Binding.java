/*
 * Binds the layout_1 layout, whose only required child is a RoundedImageView from the
 * com.makeramen.roundedimageview library under image, held beneath a LinearLayout root. inflate
 * creates the tree, and bind verifies the one id before constructing the binding.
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

import com.dorrivik.chatfriendfu.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for layout_1, all views required.
 */
public final class Layout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  private Layout1Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The assignment casts the found view to RoundedImageView, so the layout must use that class
      // or a subclass for image. A plain ImageView there fails with ClassCastException.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new Layout1Binding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Here id can only be R.id.image, so the message always names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
