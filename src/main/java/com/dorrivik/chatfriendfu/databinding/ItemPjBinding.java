/*
 * Binds the item_pj layout: a LinearLayout root with a HeadImgView, two TextViews and a nested
 * RecyclerView. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind checks the four ids in a fixed order and builds the binding only when
 * every one resolves. If any is missing, it stops and throws a NullPointerException carrying the
 * resource name of that id.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for item_pj, all views required.
 */
public final class ItemPjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImgView headImg;

  @NonNull
  public final TextView name;

  /**
   * Only the reference is held; the binding itself configures nothing on this list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  private ItemPjBinding(@NonNull LinearLayout rootView, @NonNull HeadImgView headImg,
      @NonNull TextView name, @NonNull RecyclerView recycler, @NonNull TextView text) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.name = name;
    this.recycler = recycler;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so it returns the item root; attaching, when requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPjBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run headImg, name, recycler, text. For example, if both recycler and text are
    // missing, recycler is reported, because the break happens there and text is never searched.
    missingId: {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPjBinding((LinearLayout) rootView, headImg, name, recycler, text);
    }
    // id holds the failed id at this point, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
