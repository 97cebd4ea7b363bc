/*
 * Binds the dialog_qmd layout: a Button btnSubmit, two HeadImgView views headImg1 and headImg2, a
 * ProgressBar and the TextViews text2, text3, text4, tvVip and tvWarn, all under a LinearLayout
 * root. inflate creates the tree and forwards it to bind; bind resolves the nine views in order
 * and builds the holder only when every one is found, otherwise throwing a NullPointerException
 * that names the first missing id.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.view.HeadImgView;

/**
 * Binding for dialog_qmd, all views required.
 */
public final class DialogQmdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * HeadImgView comes from this app's view package; the layout element with id headImg1 must be of
   * that type for the assignment in bind to succeed.
   */
  @NonNull
  public final HeadImgView headImg1;

  @NonNull
  public final HeadImgView headImg2;

  /**
   * Only the reference is kept; nothing here sets its progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWarn;

  private DialogQmdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull HeadImgView headImg1, @NonNull HeadImgView headImg2,
      @NonNull ProgressBar progressBar, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView tvVip, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.headImg1 = headImg1;
    this.headImg2 = headImg2;
    this.progressBar = progressBar;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvVip = tvVip;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so a non-null parent only supplies layout
    // parameters until the addView below.
    View root = inflater.inflate(R.layout.dialog_qmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQmdBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in a fixed order; the first null breaks out with id set to that view, so with
    // btnSubmit and both headImg views present but progress_bar missing, the message names
    // progress_bar.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.headImg1;
      HeadImgView headImg1 = ViewBindings.findChildViewById(rootView, id);
      if (headImg1 == null) {
        break missingId;
      }

      id = R.id.headImg2;
      HeadImgView headImg2 = ViewBindings.findChildViewById(rootView, id);
      if (headImg2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The resource ids tv_vip, tv_warn and progress_bar differ from their camelCase fields, and
      // the error message uses the resource spelling.
      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new DialogQmdBinding((LinearLayout) rootView, btnSubmit, headImg1, headImg2,
          progressBar, text2, text3, text4, tvVip, tvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
