/*
 * Holds the six required views of the item_yong layout under its LinearLayout root: ImageViews
 * under image, toChat and toVideo, and TextViews under nickName, tv_onLine and tv_sex. The inflate
 * overloads create the tree and pass it to bind, which finds each id in that order and builds the
 * object only when all exist. The layout ids tv_onLine and tv_sex appear as the fields tvOnLine
 * and tvSex, so searching the code for the field name will not find the layout id.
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

/**
 * Binding for item_yong, all views required.
 */
public final class ItemYongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView toChat;

  @NonNull
  public final ImageView toVideo;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvSex;

  private ItemYongBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nickName, @NonNull ImageView toChat, @NonNull ImageView toVideo,
      @NonNull TextView tvOnLine, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.image = image;
    this.nickName = nickName;
    this.toChat = toChat;
    this.toVideo = toVideo;
    this.tvOnLine = tvOnLine;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.toChat;
      ImageView toChat = ViewBindings.findChildViewById(rootView, id);
      if (toChat == null) {
        break missingId;
      }

      id = R.id.toVideo;
      ImageView toVideo = ViewBindings.findChildViewById(rootView, id);
      if (toVideo == null) {
        break missingId;
      }

      // The resource id keeps its underscore form, tv_onLine, while the local and the field are
      // tvOnLine, so a rename in the layout has to be matched here.
      id = R.id.tv_onLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. All three ImageViews share one type, so
      // swapping toChat and toVideo here would still compile but wire the wrong views.
      return new ItemYongBinding((LinearLayout) rootView, image, nickName, toChat, toVideo,
          tvOnLine, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
