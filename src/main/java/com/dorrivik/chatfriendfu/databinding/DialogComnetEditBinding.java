/*
 * Binds the dialog_comnet_edit layout: an EditText named contentTv plus the TextViews title,
 * tvCancle and tvComfir, under a LinearLayout root. Both inflate overloads end in bind, which can
 * also be called alone on a tree inflated elsewhere; it checks every view before calling the
 * private constructor, so each public field is set once and is never null.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for dialog_comnet_edit, all views required.
 */
public final class DialogComnetEditBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns this same LinearLayout
   * each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  private DialogComnetEditBinding(@NonNull LinearLayout rootView, @NonNull EditText contentTv,
      @NonNull TextView title, @NonNull TextView tvCancle, @NonNull TextView tvComfir) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComnetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComnetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comnet_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is used here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComnetEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks run contentTv, title, tvCancle, tvComfir; the first null jumps past the return with
    // id still naming that view, so any later absent views go unreported.
    missingId: {
      id = R.id.contentTv;
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvComfir;
      TextView tvComfir = ViewBindings.findChildViewById(rootView, id);
      if (tvComfir == null) {
        break missingId;
      }

      return new DialogComnetEditBinding((LinearLayout) rootView, contentTv, title, tvCancle,
          tvComfir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
