/*
 * Inflates fra_chat1to2 and binds ten children under a LinearLayout root: four image views, two
 * RelativeLayouts and four text views. bind looks them up one by one in a fixed order, remembering
 * the current ID, and either builds the binding with all ten or throws for the first one absent.
 * Both inflate overloads delegate to bind after inflation, so the same checks apply whether the
 * tree was inflated here or passed in.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for fra_chat1to2, all views required.
 */
public final class FraChat1to2Binding implements ViewBinding {
  /**
   * Same object that bind received; the constructor neither copies nor wraps it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Bound from the resource ID img_delete, and imgDelete2 from img_delete2; the field names drop
   * the underscore.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  private FraChat1to2Binding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView imgDelete, @NonNull ImageView imgDelete2,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.imgDelete = imgDelete;
    this.imgDelete2 = imgDelete2;
    this.rl = rl;
    this.rl2 = rl2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraChat1to2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraChat1to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent out of the tree until the explicit addView; a true flag
    // with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.fra_chat1to2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraChat1to2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: image1, image2, the two delete images, rl, rl2, then text1 to
    // text4. If only text3 were missing, the first eight searches succeed, id is left at
    // R.id.text3, text4 is never searched, and the message names text3.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_delete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // All ten references are non-null here, which is what the @NonNull field annotations rely
      // on.
      return new FraChat1to2Binding((LinearLayout) rootView, image1, image2, imgDelete, imgDelete2,
          rl, rl2, text1, text2, text3, text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
