/*
 * Turns the activity_tixian layout into typed references to two EditTexts, a RecyclerView, the
 * submit button and four text views, rooted in a NestedScrollView. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, and then call bind. bind resolves eight ids
 * in a fixed order and throws a NullPointerException naming the first absent one. The layout has
 * no fl1, fl2 or zfbLayout ids and adds tv5, so this binding and ActivityTixian2Binding cannot be
 * used in place of each other.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_tixian: balance texts, the amount grid, the Alipay inputs, the phone and
 * rule texts and the submit button.
 */
public final class ActivityTixianBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv8;

  private ActivityTixianBinding(@NonNull NestedScrollView rootView, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull RecyclerView recycler, @NonNull Button submit,
      @NonNull TextView text1, @NonNull TextView text3, @NonNull TextView tv5,
      @NonNull TextView tv8) {
    this.rootView = rootView;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.recycler = recycler;
    this.submit = submit;
    this.text1 = text1;
    this.text3 = text3;
    this.tv5 = tv5;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent; the attach happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit2, edit3, recycler, submit, text1, text3, tv5, tv8; if text1 and tv5 are
    // both absent, only text1 appears in the message, since the first break ends the block.
    missingId: {
      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the root has a different type,
      // even when every lookup succeeded.
      return new ActivityTixianBinding((NestedScrollView) rootView, edit2, edit3, recycler, submit,
          text1, text3, tv5, tv8);
    }
    // id is the one from the lookup that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
