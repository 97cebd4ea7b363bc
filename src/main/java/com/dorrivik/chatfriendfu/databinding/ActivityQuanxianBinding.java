/*
 * Turns activity_quanxian into a holder for twelve required children, six ImageViews and six
 * LinearLayouts. Every path to an instance goes through bind, which checks each ID in a fixed
 * order before calling the private constructor, so a returned binding has all twelve fields set.
 * The two inflate overloads differ only in whether a parent supplies layout params and receives
 * the root.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_quanxian: six permission rows (ll1 to ll6), each with a state image (image1
 * to image6).
 */
public final class ActivityQuanxianBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * The parameter order must match the call at the end of bind: images first, then the rows.
   * Swapping two arguments of the same type would still compile and silently put the wrong view in
   * a field.
   */
  private ActivityQuanxianBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the root keeps layout params derived from the parent
    // but stays detached. addView below attaches it only if attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_quanxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuanxianBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run images before rows, and the first null breaks out with id still set
    // to that view. If image3 and ll5 were both absent, the error names image3 only, because ll5
    // is never tried.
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

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      return new ActivityQuanxianBinding((LinearLayout) rootView, image1, image2, image3, image4,
          image5, image6, ll1, ll2, ll3, ll4, ll5, ll6);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. A missing
    // image3 gives a message ending in id/image3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
