/*
 * Gives typed access to the thirteen required children of the item_dynamics layout, among them a
 * HeadImgView, a RecyclerView and several image and text views. inflate builds
 * R.layout.item_dynamics and passes the root to bind. bind looks the children up one by one in a
 * fixed order and stops at the first that is absent. An instance therefore exists only when the
 * whole row is present, and every field can be used without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.view.HeadImgView;

/**
 * Binding for item_dynamics, all views required.
 */
public final class ItemDynamicsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is bind's argument cast to LinearLayout, which is a separate view from
   * layout_6 below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gift;

  /**
   * Typed as HeadImgView because the lookup result for R.id.headImg is assigned to that type. A
   * view with that ID of another class would fail with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final HeadImgView headImg;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The child with ID R.id.layout, kept here as a plain LinearLayout rather than wrapped in a
   * nested binding.
   */
  @NonNull
  public final LinearLayout layout_6;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView signleImg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDashan;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so every instance passes through bind's checks. The argument order must match the
   * call at the end of bind.
   */
  private ItemDynamicsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView gift, @NonNull HeadImgView headImg, @NonNull ImageView ivVideo,
      @NonNull LinearLayout layout_6, @NonNull ImageView moreIcon, @NonNull TextView nickName,
      @NonNull RecyclerView recycler, @NonNull ImageView signleImg, @NonNull TextView text,
      @NonNull TextView tvDashan, @NonNull TextView tvMsg, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.content = content;
    this.gift = gift;
    this.headImg = headImg;
    this.ivVideo = ivVideo;
    this.layout_6 = layout_6;
    this.moreIcon = moreIcon;
    this.nickName = nickName;
    this.recycler = recycler;
    this.signleImg = signleImg;
    this.text = text;
    this.tvDashan = tvDashan;
    this.tvMsg = tvMsg;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below attaches only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the first missing ID in the
    // order content, gift, headImg, ivVideo, layout, more_icon, nickName, recycler, signleImg,
    // text, tv_dashan, tv_msg, tv_zan. For example, if all but tv_zan are found, twelve lookups
    // succeed and the message names R.id.tv_zan.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.headImg;
      // findChildViewById returns the type it is assigned to, so this line is where a view of the
      // wrong class under R.id.headImg would surface.
      HeadImgView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layout;
      // The same R.id.layout name that FraRefreshBinding wraps in a binding is taken here as a
      // LinearLayout.
      LinearLayout layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.signleImg;
      ImageView signleImg = ViewBindings.findChildViewById(rootView, id);
      if (signleImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_dashan;
      TextView tvDashan = ViewBindings.findChildViewById(rootView, id);
      if (tvDashan == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemDynamicsBinding((LinearLayout) rootView, content, gift, headImg, ivVideo,
          layout_6, moreIcon, nickName, recycler, signleImg, text, tvDashan, tvMsg, tvZan);
    }
    // Turns the leftover numeric ID into its resource name, so the error says which of the
    // thirteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
