/*
 * Holds typed references to the image, invitePic and title views of banner_cpin under a
 * LinearLayout root. inflate produces the view tree and passes its root to bind. bind finds each
 * child by id, checks them in that order, and either returns a complete binding or throws naming
 * the first absent id.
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
 * Binding for banner_cpin, all views required.
 */
public final class BannerCpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView invitePic;

  /**
   * title is a TextView while image and invitePic are ImageView. bind's generic lookup takes its
   * type from each assignment, so a layout view of another class fails with ClassCastException.
   */
  @NonNull
  public final TextView title;

  private BannerCpinBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView invitePic, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.invitePic = invitePic;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the LinearLayout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.banner_cpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCpinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invitePic;
      ImageView invitePic = ViewBindings.findChildViewById(rootView, id);
      if (invitePic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannerCpinBinding((LinearLayout) rootView, image, invitePic, title);
    }
    // getResources resolves the int id back to its full resource name; this is reached only when
    // one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
