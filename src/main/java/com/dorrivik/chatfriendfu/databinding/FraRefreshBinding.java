/*
 * Gives typed access to the views of the fra_refresh layout. inflate builds the view tree from
 * R.layout.fra_refresh and hands its root to bind. bind looks up each required child by ID and
 * calls the private constructor only once all of them are found. The child with ID R.id.layout is
 * wrapped in its own LayoutRefreshBinding, so callers reach its views through layout_6. Every
 * field is final and non-null, so holders can use them without further checks.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for fra_refresh, all views required.
 */
public final class FraRefreshBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to LinearLayout, so
   * a root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FrameLayout fl;

  /**
   * Holds a nested binding rather than a View: the child with ID R.id.layout is passed through
   * LayoutRefreshBinding.bind before it is stored here.
   */
  @NonNull
  public final LayoutRefreshBinding layout_6;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FraRefreshBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull FrameLayout fl, @NonNull LayoutRefreshBinding layout_6, @NonNull EditText searchEdit,
      @NonNull Button submit, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.fl = fl;
    this.layout_6 = layout_6;
    this.searchEdit = searchEdit;
    this.submit = submit;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for that container; attaching is
    // done separately below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fra_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRefreshBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every missing view to the error path below, with id still holding
    // the last ID looked up. For example, if btn and fl are found but R.id.layout is not, the
    // exception names R.id.layout.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout_6 = ViewBindings.findChildViewById(rootView, id);
      if (layout_6 == null) {
        break missingId;
      }
      // The included layout is bound before search_edit, submit and text are checked, so a failure
      // inside that nested bind surfaces first.
      LayoutRefreshBinding binding_layout_6 = LayoutRefreshBinding.bind(layout_6);

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FraRefreshBinding((LinearLayout) rootView, btn, fl, binding_layout_6, searchEdit,
          submit, text);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
