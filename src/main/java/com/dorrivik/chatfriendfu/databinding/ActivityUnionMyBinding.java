/*
 * Binds activity_union_my: eleven child views under a LinearLayout root plus one included layout,
 * which is bound in turn through LayoutRefreshBinding. bind searches the ids in a fixed order and
 * builds the nested binding as soon as the include's root is found. It then passes that binding to
 * the private constructor with the other views. inflate only creates the tree and defers to bind,
 * so both entry points run the same checks.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.mylibrary.marqueeview.MarqueeView;

/**
 * Binding for activity_union_my: the guild header, the notice marquee, the wallet and manage
 * buttons, and the member list include (layout_6, bound from R.id.layout).
 */
public final class ActivityUnionMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Holds a nested binding, not a view: the include found under R.id.layout, passed through
   * LayoutRefreshBinding.bind.
   */
  @NonNull
  public final LayoutRefreshBinding layout_6;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Takes the nested binding already built, so the included views are looked up once, inside bind,
   * and never again.
   */
  private ActivityUnionMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull LayoutRefreshBinding layout_6,
      @NonNull LinearLayout ll, @NonNull MarqueeView marqueeView, @NonNull ImageView moreBtn,
      @NonNull TextView name, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.image1 = image1;
    this.image2 = image2;
    this.layout_6 = layout_6;
    this.ll = ll;
    this.marqueeView = marqueeView;
    this.moreBtn = moreBtn;
    this.name = name;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_union_my, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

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

      id = R.id.layout;
      // Looked up as a plain View, since only its id is checked here and its children are bound by
      // LayoutRefreshBinding.
      View layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }
      // Runs straight after the include is found and before ll is searched for, so any exception
      // from the nested bind surfaces ahead of a missing ll or any later view.
      LayoutRefreshBinding binding_layout_6 = LayoutRefreshBinding.bind(layout_6);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // MarqueeView comes from com.dorrivik.mylibrary; a view under this id of a different class
      // fails with ClassCastException at this assignment, not with the missing-view message.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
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

      return new ActivityUnionMyBinding((LinearLayout) rootView, headImg, image1, image2,
          binding_layout_6, ll, marqueeView, moreBtn, name, text, text1, text2, text3);
    }
    // Reached only by break: id then names the first of the twelve ids, layout included, that had
    // no view, for example more_btn when all the earlier ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
