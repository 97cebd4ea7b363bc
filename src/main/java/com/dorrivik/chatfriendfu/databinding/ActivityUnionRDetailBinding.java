/*
 * Binds the five required child views of activity_union_r_detail, including a HeadImgView, into
 * public final fields of one object. bind does all the work: inflate creates the tree without
 * attaching it and calls bind. bind either finds every id and constructs the binding, or throws.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.view.HeadImgView;

/**
 * Binding for activity_union_r_detail: member avatar, name, join time, earnings and the remove
 * button.
 */
public final class ActivityUnionRDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final HeadImgView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ActivityUnionRDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull HeadImgView headImg, @NonNull TextView name, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.headImg = headImg;
    this.name = name;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionRDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionRDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root rather than parent;
    // attaching, when asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_union_r_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionRDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used for early exit: any missing view breaks out past the constructor to the
    // throw, so no binding exists with null fields.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A view with this id of another class fails here with ClassCastException from the generic
      // lookup's cast.
      id = R.id.headImg;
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

      return new ActivityUnionRDetailBinding((LinearLayout) rootView, btnSubmit, headImg, name,
          text, text1);
    }
    // id still holds the failed lookup, for example R.id.name when btnSubmit and headImg were
    // found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
