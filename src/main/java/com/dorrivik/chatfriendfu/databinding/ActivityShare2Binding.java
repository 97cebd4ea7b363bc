/*
 * Turns the activity_share2 layout into typed references to its buttons, image, text views and an
 * included sub-layout, rooted in a NestedScrollView. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind looks up each id in order, and
 * for the include it finds the include's root by R.id.layout and binds it with
 * BannerCpinBinding.bind, storing the nested binding rather than the bare view. Any absent id ends
 * the lookups with a NullPointerException naming that id.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_share2: the invite poster include (layout_6, bound from R.id.layout), the QR
 * code, the reward texts and the copy and poster buttons.
 */
public final class ActivityShare2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView invitePic2;

  /**
   * Holds the nested binding for the view with id layout, not a View; the include's own children
   * are reached through this object.
   */
  @NonNull
  public final BannerCpinBinding layout_6;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  private ActivityShare2Binding(@NonNull NestedScrollView rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ImageView invitePic2, @NonNull BannerCpinBinding layout_6,
      @NonNull TextView text2, @NonNull TextView text4, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.invitePic2 = invitePic2;
    this.layout_6 = layout_6;
    this.text2 = text2;
    this.text4 = text4;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.activity_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShare2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.invitePic2;
      ImageView invitePic2 = ViewBindings.findChildViewById(rootView, id);
      if (invitePic2 == null) {
        break missingId;
      }

      // The include is found by the id set on its include tag, which becomes the id of the
      // included root, so BannerCpinBinding.bind receives that root.
      id = R.id.layout;
      View layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }
      // The nested bind runs before text2 to text8 are checked, so if it throws for a view missing
      // inside the include, that error surfaces first and the later ids are never looked up.
      BannerCpinBinding binding_layout_6 = BannerCpinBinding.bind(layout_6);

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the bound root has a different
      // type, even after all lookups succeed.
      return new ActivityShare2Binding((NestedScrollView) rootView, btn1, btn2, invitePic2,
          binding_layout_6, text2, text4, text6, text7, text8);
    }
    // Only a failed lookup in this method reaches here; a failure inside BannerCpinBinding.bind
    // propagates from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
