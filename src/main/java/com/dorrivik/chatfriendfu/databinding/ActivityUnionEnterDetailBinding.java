/*
 * Gives typed access to the six required views of activity_union_enter_detail, among them a
 * HeadImgView and the tvCancle and tvComfir text views. Instances are made only by bind, which is
 * reached directly or through inflate. Every field is set once in the constructor and never
 * changes.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.view.HeadImgView;

/**
 * Binding for activity_union_enter_detail: applicant avatar, name and time, and the accept and
 * refuse buttons.
 */
public final class ActivityUnionEnterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImgView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  /**
   * Stores the references bind found; the order of parameters matches the order of lookups in
   * bind.
   */
  private ActivityUnionEnterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImgView headImg, @NonNull TextView name, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView tvCancle, @NonNull TextView tvComfir) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.name = name;
    this.text = text;
    this.text1 = text1;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionEnterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the view is added only after inflating, as
   * the parent's last child.
   */
  @NonNull
  public static ActivityUnionEnterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_union_enter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionEnterDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headImg;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is not a HeadImgView raises ClassCastException here instead of the
      // missing-view message.
      HeadImgView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvComfir;
      TextView tvComfir = ViewBindings.findChildViewById(rootView, id);
      if (tvComfir == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // though every child was found.
      return new ActivityUnionEnterDetailBinding((LinearLayout) rootView, headImg, name, text,
          text1, tvCancle, tvComfir);
    }
    // Only reached through a break, when id is the first of the six ids, in lookup order, that
    // found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
