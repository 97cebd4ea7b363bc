/*
 * Wraps an inflated activity_profile tree and resolves its 37 child views in one pass. It gives
 * typed final fields for four ImageViews, a Banner, three RecyclerViews, a plain View and
 * twenty-eight TextViews. inflate creates the tree under an optional parent and always ends in
 * bind. bind walks the ids in the same order as the constructor's parameters and either builds a
 * complete binding or throws naming the first id it could not find. Because the constructor is
 * private, any instance a caller holds has every field non-null, and all fields point into the
 * single tree returned by getRoot.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.youth.banner.Banner;

/**
 * Binding for activity_profile, a user's page: its own top bar, the photo banner, the info texts,
 * the lists of photos, dynamics and reviews, and the bottom gift, chat, voice and video buttons.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout roots of several other bindings here.
   * getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the com.youth.banner Banner class. Its lookup casts to that type and fails with
   * ClassCastException if the layout uses another view under this id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView myEvalue;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Declared as a plain View, so any view class under status_bar satisfies the lookup. Callers
   * that need a specific type must cast it themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final TextView tt4;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBxh;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvXh;

  @NonNull
  public final ImageView wxImg;

  /**
   * Parameter order matches the lookup order in bind, which sorts by id name as strings. That is
   * why text10 through text15 come before text5.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull TextView btn3, @NonNull TextView btn4, @NonNull ImageView floatButton,
      @NonNull TextView info, @NonNull TextView myEvalue, @NonNull TextView nickName,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler3,
      @NonNull RecyclerView recycler4, @NonNull ImageView rightIcon, @NonNull View statusBar,
      @NonNull TextView text1, @NonNull TextView text10, @NonNull TextView text11,
      @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text15,
      @NonNull TextView text5, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull TextView tt2, @NonNull TextView tt4, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBxh,
      @NonNull TextView tvFollow, @NonNull TextView tvProgress, @NonNull TextView tvState,
      @NonNull TextView tvVip, @NonNull TextView tvXh, @NonNull ImageView wxImg) {
    // Each assignment stores a reference only; the constructor never copies or detaches the views.
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.floatButton = floatButton;
    this.info = info;
    this.myEvalue = myEvalue;
    this.nickName = nickName;
    this.recycler = recycler;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.rightIcon = rightIcon;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text15 = text15;
    this.text5 = text5;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.tt2 = tt2;
    this.tt4 = tt4;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBxh = tvBxh;
    this.tvFollow = tvFollow;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
    this.tvVip = tvVip;
    this.tvXh = tvXh;
    this.wxImg = wxImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, so it may already be attached if inflate was called with
    // attachToParent true.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while leaving the root unattached. The explicit addView below is then the only attach.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so the exception always
    // names the view that stopped the walk. Views after that one are never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view with the id is found, and that is the only
      // case that breaks out. A view of the wrong type fails instead at this assignment with
      // ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.float_button;
      ImageView floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.my_evalue;
      TextView myEvalue = ViewBindings.findChildViewById(rootView, id);
      if (myEvalue == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The three RecyclerViews receive no adapter or layout manager from this class. The binding
      // only hands them over.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recycler4;
      RecyclerView recycler4 = ViewBindings.findChildViewById(rootView, id);
      if (recycler4 == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Because the target type is a plain View, whatever class the layout uses is accepted, so
      // this check can fail only on a missing id.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Worked order: if text5 and text10 are both absent, text10 is checked first, because string
      // order puts text1 and text10 to text15 ahead of text5. The message names text10, and the
      // text5 check never runs.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text15;
      TextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.tt2;
      TextView tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.tt4;
      TextView tt4 = ViewBindings.findChildViewById(rootView, id);
      if (tt4 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Underscored resource names such as tv_bxh map to camelCase fields such as tvBxh. The error
      // shows the resource name, not the field name.
      id = R.id.tv_bxh;
      TextView tvBxh = ViewBindings.findChildViewById(rootView, id);
      if (tvBxh == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      id = R.id.wxImg;
      // The last lookup; passing it means every required view of this layout is present.
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed. The RelativeLayout cast then throws
      // ClassCastException if the root has another type.
      return new ActivityProfileBinding((RelativeLayout) rootView, back, banner, btn1, btn2, btn3,
          btn4, floatButton, info, myEvalue, nickName, recycler, recycler3, recycler4, rightIcon,
          statusBar, text1, text10, text11, text12, text13, text15, text5, text7, text8, text9, tt2,
          tt4, tv2, tv3, tv4, tvBxh, tvFollow, tvProgress, tvState, tvVip, tvXh, wxImg);
    }
    // getResourceName produces the package:type/entry string. For example, a missing wxImg yields
    // a message ending in id/wxImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
