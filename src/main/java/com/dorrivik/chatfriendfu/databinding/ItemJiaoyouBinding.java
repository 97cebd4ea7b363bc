/*
 * Holds typed references to the eight child views of the item_jiaoyou layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each child by id
 * in a fixed order and builds an instance only when all eight are found. Otherwise it throws,
 * naming the first missing id. All fields are final and set once in the private constructor, so a
 * binding always refers to the views of a single inflation.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for item_jiaoyou, all views required.
 */
public final class ItemJiaoyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toVideo;

  @NonNull
  public final TextView tvDashan;

  @NonNull
  public final TextView tvOnLine;

  private ItemJiaoyouBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull ImageView ivBg, @NonNull TextView nickName, @NonNull RatingBar ratingbar,
      @NonNull TextView text, @NonNull ImageView toVideo, @NonNull TextView tvDashan,
      @NonNull TextView tvOnLine) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivBg = ivBg;
    this.nickName = nickName;
    this.ratingbar = ratingbar;
    this.text = text;
    this.toVideo = toVideo;
    this.tvDashan = tvDashan;
    this.tvOnLine = tvOnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no layout parameters taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attaching, so it returns the layout's own root
    // and not the parent. The parent only supplies layout parameters, and attaching is done by
    // addView below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_jiaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiaoyouBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so on a break id names exactly the view that
    // was absent. For example, if headImg is found but iv_bg is not, the exception reports iv_bg,
    // and toVideo, tv_dashan and later ids are never checked.
    missingId: {
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toVideo;
      ImageView toVideo = ViewBindings.findChildViewById(rootView, id);
      if (toVideo == null) {
        break missingId;
      }

      id = R.id.tv_dashan;
      TextView tvDashan = ViewBindings.findChildViewById(rootView, id);
      if (tvDashan == null) {
        break missingId;
      }

      id = R.id.tv_onLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ItemJiaoyouBinding((LinearLayout) rootView, headImg, ivBg, nickName, ratingbar,
          text, toVideo, tvDashan, tvOnLine);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
