/*
 * Gives typed access to the item_jiaoyou2 layout: two image views, a MyJzvdStd, a RatingBar and
 * six text views. inflate builds R.layout.item_jiaoyou2 and passes the root to bind. bind looks
 * each child up in a fixed order and returns a holder only when all ten are present. Otherwise it
 * throws with the first missing ID, so no field of a built instance is ever null.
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
import com.dorrivik.chatfriendfu.view.MyJzvdStd;

/**
 * Binding for item_jiaoyou2, all views required.
 */
public final class ItemJiaoyou2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is bind's argument cast to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as MyJzvdStd because bind assigns the R.id.jzvd lookup to that type. A child of another
   * class under that ID would fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MyJzvdStd jzvd;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ImageView toVideo;

  @NonNull
  public final TextView tvDashan;

  /**
   * Bound to R.id.tv_onLine; the field name is the camel-cased ID.
   */
  @NonNull
  public final TextView tvOnLine;

  /**
   * Private, so instances only come from bind. The argument order must match the constructor call
   * at the end of bind.
   */
  private ItemJiaoyou2Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MyJzvdStd jzvd, @NonNull RatingBar ratingbar, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull ImageView toVideo, @NonNull TextView tvDashan, @NonNull TextView tvOnLine) {
    this.rootView = rootView;
    this.image = image;
    this.jzvd = jzvd;
    this.ratingbar = ratingbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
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
  public static ItemJiaoyou2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiaoyou2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater. Attaching is done by addView below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jiaoyou2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiaoyou2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and survives the break. If image, jzvd and ratingbar are
    // found but text1 is not, the message names R.id.text1, and the later seven lookups are never
    // run.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jzvd;
      // The lookup result is assigned straight to MyJzvdStd, so this is where a wrongly typed
      // child with this ID would surface.
      MyJzvdStd jzvd = ViewBindings.findChildViewById(rootView, id);
      if (jzvd == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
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

      // Reached only after all ten lookups returned non-null views.
      return new ItemJiaoyou2Binding((LinearLayout) rootView, image, jzvd, ratingbar, text1, text2,
          text3, text4, toVideo, tvDashan, tvOnLine);
    }
    // Names the first missing view by resource name, taken from the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
