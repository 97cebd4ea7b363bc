/*
 * Binds the dialog_gift layout: a Banner from the com.youth.banner library, the TextViews countTv,
 * giveBtn and text7, and a RelativeLayout rl, all under a LinearLayout root. inflate creates the
 * tree and bind collects the five views in order, building the holder only if every one exists and
 * otherwise throwing a NullPointerException with the missing id's name.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.youth.banner.Banner;

/**
 * Binding for dialog_gift, all views required.
 */
public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's Banner type, so the view with id banner in the layout must be a
   * Banner or a subclass.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView countTv;

  /**
   * Declared as TextView; this class sets no listeners on it or on any other view.
   */
  @NonNull
  public final TextView giveBtn;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView text7;

  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView countTv, @NonNull TextView giveBtn, @NonNull RelativeLayout rl,
      @NonNull TextView text7) {
    this.rootView = rootView;
    this.banner = banner;
    this.countTv = countTv;
    this.giveBtn = giveBtn;
    this.rl = rl;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // attachToParent true requires a non-null parent; the inflater itself is always told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in field order; a null at any step exits with id pointing at that view, so a
    // layout missing rl but containing banner, countTv and giveBtn reports rl.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.giveBtn;
      TextView giveBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveBtn == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      return new DialogGiftBinding((LinearLayout) rootView, banner, countTv, giveBtn, rl, text7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
