/*
 * Wraps an inflated activity_union_create tree and holds its thirteen child views as final fields,
 * so callers never look views up themselves. Both inflate methods end in bind, which does every
 * lookup, and code that already has the tree can call bind directly. bind either builds the object
 * through the private constructor or throws, so no field of a returned binding is ever null.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_union_create: the form fields edit1 to edit6, the rejection reason (text,
 * edit7), the image grid, the agreement row and the submit button.
 */
public final class ActivityUnionCreateBinding implements ViewBinding {
  /**
   * The tree's root, cast to NestedScrollView in bind and handed out only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final EditText edit7;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView xjTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityUnionCreateBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox agree,
      @NonNull Button btnSubmit, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull EditText edit7, @NonNull LinearLayout llAgree,
      @NonNull RecyclerView recycler, @NonNull TextView text, @NonNull TextView xjTv) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnSubmit = btnSubmit;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.llAgree = llAgree;
    this.recycler = recycler;
    this.text = text;
    this.xjTv = xjTv;
  }

  /**
   * Declared as NestedScrollView rather than View, so callers get the scroll container without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; true with a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static ActivityUnionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because inflating with true would return parent
    // instead of the new root, and bind needs the root; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_union_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each id is searched for below it, and the final cast
   * throws ClassCastException if it is not a NestedScrollView.
   */
  @NonNull
  public static ActivityUnionCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it still knows which id failed.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first missing view in this
      // order; if both edit3 and recycler are absent, the message names edit3.
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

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

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit7;
      EditText edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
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

      id = R.id.xj_tv;
      TextView xjTv = ViewBindings.findChildViewById(rootView, id);
      if (xjTv == null) {
        break missingId;
      }

      return new ActivityUnionCreateBinding((NestedScrollView) rootView, agree, btnSubmit, edit1,
          edit2, edit3, edit4, edit5, edit6, edit7, llAgree, recycler, text, xjTv);
    }
    // getResourceName returns the full name, of the form package:id/entry, and itself throws
    // NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
