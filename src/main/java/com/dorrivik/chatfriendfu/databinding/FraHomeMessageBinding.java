/*
 * Inflates fra_home_message and binds fourteen children under a LinearLayout root: conversation
 * title, last-message and unread text views, three image views, an untyped item_left view, a
 * SlidingTabLayout, five numbered text views and a ViewPager. Both inflate overloads hand the tree
 * to bind, which checks each ID in turn and builds the binding only when all fourteen are present.
 * A failure stops the search at the first missing ID and throws a NullPointerException whose
 * message carries that ID's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.chatfriendfu.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for fra_home_message, all views required.
 */
public final class FraHomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from conversation_last_msg; this field and the two that follow turn the underscored
   * resource IDs into camel case.
   */
  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Typed as plain View, so any widget under item_left satisfies the lookup; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View itemLeft;

  /**
   * Tab strip and pager are bound separately; nothing in this class connects them.
   */
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ViewPager viewPager;

  private FraHomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTitle,
      @NonNull TextView conversationUnread, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull View itemLeft, @NonNull SlidingTabLayout tab,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.itemLeft = itemLeft;
    this.tab = tab;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters but is not attached here; addView below attaches the root
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fra_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // One label covers all fourteen lookups; every failed check breaks to the same throw, with id
    // telling which lookup failed.
    missingId: {
      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      TextView conversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.item_left;
      // Unlike the other lookups, this assignment adds no type check beyond View.
      View itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // Last lookup; e.g. if every other view exists and only viewPager is missing, the thirteen
      // earlier searches still run before the throw reports viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must match the constructor order; several share a type, so swapping text1 and
      // text2 would still compile and bind the wrong views to those fields.
      return new FraHomeMessageBinding((LinearLayout) rootView, conversationLastMsg,
          conversationTitle, conversationUnread, image, image1, image2, itemLeft, tab, text1, text2,
          text3, text4, text5, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
