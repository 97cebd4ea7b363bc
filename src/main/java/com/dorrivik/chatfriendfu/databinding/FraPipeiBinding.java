/*
 * Inflates fra_pipei and binds nineteen children plus one nested binding under a FrameLayout root.
 * The children are a text view, two DragFloatText views, seven HeadImgView views, an image view
 * and seven LinearLayouts, and the view under R.id.layout is wrapped by Layout2Binding.bind. bind
 * performs the lookups in a fixed order, stops at the first ID that returns null, and throws a
 * NullPointerException naming it; only a complete set reaches the constructor.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.view.DragFloatText;
import com.dorrivik.chatfriendfu.view.HeadImgView;

/**
 * Binding for fra_pipei, all views required.
 */
public final class FraPipeiBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root here is a FrameLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn2;

  /**
   * chongFloat and dragBtn share the DragFloatText type and are told apart only by ID.
   */
  @NonNull
  public final DragFloatText chongFloat;

  @NonNull
  public final DragFloatText dragBtn;

  /**
   * headImg1 to headImg7 map one to one onto the IDs of the same names; they are separate fields
   * rather than an array, so code that walks them must name each one.
   */
  @NonNull
  public final HeadImgView headImg1;

  @NonNull
  public final HeadImgView headImg2;

  @NonNull
  public final HeadImgView headImg3;

  @NonNull
  public final HeadImgView headImg4;

  @NonNull
  public final HeadImgView headImg5;

  @NonNull
  public final HeadImgView headImg6;

  @NonNull
  public final HeadImgView headImg7;

  @NonNull
  public final ImageView image1;

  /**
   * Holds a Layout2Binding built from the view under R.id.layout, not that view; the field name
   * does not match the ID.
   */
  @NonNull
  public final Layout2Binding layout_6;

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

  @NonNull
  public final LinearLayout ll7;

  /**
   * Twenty arguments, many of the same type; positions must stay aligned with bind's call, since
   * swapping two HeadImgView or LinearLayout arguments would compile and bind the wrong view to a
   * field.
   */
  private FraPipeiBinding(@NonNull FrameLayout rootView, @NonNull TextView btn2,
      @NonNull DragFloatText chongFloat, @NonNull DragFloatText dragBtn,
      @NonNull HeadImgView headImg1, @NonNull HeadImgView headImg2, @NonNull HeadImgView headImg3,
      @NonNull HeadImgView headImg4, @NonNull HeadImgView headImg5, @NonNull HeadImgView headImg6,
      @NonNull HeadImgView headImg7, @NonNull ImageView image1, @NonNull Layout2Binding layout_6,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.chongFloat = chongFloat;
    this.dragBtn = dragBtn;
    this.headImg1 = headImg1;
    this.headImg2 = headImg2;
    this.headImg3 = headImg3;
    this.headImg4 = headImg4;
    this.headImg5 = headImg5;
    this.headImg6 = headImg6;
    this.headImg7 = headImg7;
    this.image1 = image1;
    this.layout_6 = layout_6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraPipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraPipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only; the explicit addView below attaches the root when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fra_pipei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraPipeiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; after a break it identifies the missing view, e.g.
    // R.id.headImg4 when the first six searches succeed and the seventh returns null.
    missingId: {
      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.chongFloat;
      DragFloatText chongFloat = ViewBindings.findChildViewById(rootView, id);
      if (chongFloat == null) {
        break missingId;
      }

      id = R.id.dragBtn;
      DragFloatText dragBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragBtn == null) {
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

      id = R.id.headImg3;
      HeadImgView headImg3 = ViewBindings.findChildViewById(rootView, id);
      if (headImg3 == null) {
        break missingId;
      }

      id = R.id.headImg4;
      HeadImgView headImg4 = ViewBindings.findChildViewById(rootView, id);
      if (headImg4 == null) {
        break missingId;
      }

      id = R.id.headImg5;
      HeadImgView headImg5 = ViewBindings.findChildViewById(rootView, id);
      if (headImg5 == null) {
        break missingId;
      }

      id = R.id.headImg6;
      HeadImgView headImg6 = ViewBindings.findChildViewById(rootView, id);
      if (headImg6 == null) {
        break missingId;
      }

      id = R.id.headImg7;
      HeadImgView headImg7 = ViewBindings.findChildViewById(rootView, id);
      if (headImg7 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }
      // Called in the middle of the sequence, after image1, so an exception thrown from it ends
      // bind before ll1 to ll7 are searched.
      Layout2Binding binding_layout_6 = Layout2Binding.bind(layout_6);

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

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException after all lookups have succeeded.
      return new FraPipeiBinding((FrameLayout) rootView, btn2, chongFloat, dragBtn, headImg1,
          headImg2, headImg3, headImg4, headImg5, headImg6, headImg7, image1, binding_layout_6, ll1,
          ll2, ll3, ll4, ll5, ll6, ll7);
    }
    // Runs only after a break; getResourceName converts the int ID into package:id/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
