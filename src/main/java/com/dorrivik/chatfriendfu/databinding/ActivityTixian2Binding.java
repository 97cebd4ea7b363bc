/*
 * Turns the activity_tixian2 layout into typed references to its inputs, frames, list, button,
 * text views and zfbLayout, under a NestedScrollView root. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, then call bind. bind resolves ten ids in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. The ids edit2,
 * edit3, recycler, submit, text1, text3 and tv8 also appear in ActivityTixianBinding, but each
 * class resolves them against its own layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_tixian2: balance texts, the amount grid, the two pay method frames, the
 * Alipay inputs in zfbLayout and the submit button.
 */
public final class ActivityTixian2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  /**
   * fl1 and fl2 are bound as FrameLayout; a view of another type under these ids fails when
   * findChildViewById returns it into a FrameLayout variable.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tv8;

  /**
   * A LinearLayout container; the binding stores the container and, separately, edit2 and edit3
   * wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout zfbLayout;

  private ActivityTixian2Binding(@NonNull NestedScrollView rootView, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull FrameLayout fl1, @NonNull FrameLayout fl2,
      @NonNull RecyclerView recycler, @NonNull Button submit, @NonNull TextView text1,
      @NonNull TextView text3, @NonNull TextView tv8, @NonNull LinearLayout zfbLayout) {
    this.rootView = rootView;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.recycler = recycler;
    this.submit = submit;
    this.text1 = text1;
    this.text3 = text3;
    this.tv8 = tv8;
    this.zfbLayout = zfbLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixian2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the addView below is the only attach, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tixian2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixian2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit2, edit3, fl1, fl2, recycler, submit, text1, text3, tv8, zfbLayout; with fl2
    // and zfbLayout both absent, only fl2 is reported.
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

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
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

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.zfbLayout;
      LinearLayout zfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor order; swapping two views of the same type, such as
      // edit2 and edit3 or fl1 and fl2, would still compile.
      return new ActivityTixian2Binding((NestedScrollView) rootView, edit2, edit3, fl1, fl2,
          recycler, submit, text1, text3, tv8, zfbLayout);
    }
    // id keeps the value of the failed lookup, so getResourceName names exactly that view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
