/*
 * Binds the activity_zhuanpan layout, whose root is a NestedScrollView, to ten typed child fields.
 * bind looks up fl, ll, rl, rl1, rl2, submit, submit2, text1, text2 and text3 in that order and
 * leaves the labelled block at the first one not found. Only when all ten are present does it call
 * the private constructor. inflate wraps LayoutInflater so callers get a ready binding in one
 * call, optionally attached to a parent.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_zhuanpan: the wheel size row, the two row containers rl1 and rl2, the
 * counts, the review state views and the two buttons.
 */
public final class ActivityZhuanpanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  /**
   * rl1 and rl2 are LinearLayout in this binding while rl is a RelativeLayout, so code that treats
   * them alike must use the common ViewGroup type.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final LinearLayout rl2;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button submit2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private ActivityZhuanpanBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout fl,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rl, @NonNull LinearLayout rl1,
      @NonNull LinearLayout rl2, @NonNull Button submit, @NonNull Button submit2,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.fl = fl;
    this.ll = ll;
    this.rl = rl;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.submit = submit;
    this.submit2 = submit2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView below is
    // called on null.
    View root = inflater.inflate(R.layout.activity_zhuanpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanpanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the failing id. For
      // example, if submit2 is missing but fl through submit exist, the exception names
      // R.id.submit2, and the later text views are never searched.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      LinearLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit2;
      Button submit2 = ViewBindings.findChildViewById(rootView, id);
      if (submit2 == null) {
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

      // The root cast expects a NestedScrollView; a layout rooted in any other view type throws
      // ClassCastException here after all ten lookups pass.
      return new ActivityZhuanpanBinding((NestedScrollView) rootView, fl, ll, rl, rl1, rl2, submit,
          submit2, text1, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
