/*
 * Gives typed access to dialog_add_text, whose LinearLayout root holds closeBtn, the EditText
 * contentTv and tvComfir. Callers get an instance either from inflate, which inflates, optionally
 * attaches and then binds, or from bind on a root they already have. bind throws before
 * construction if any of the three ids is absent.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for dialog_add_text, all views required.
 */
public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * An EditText, so code reading the entered text goes through this field; bind throws
   * ClassCastException if the layout's contentTv is a plain TextView.
   */
  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView tvComfir;

  private DialogAddTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull EditText contentTv, @NonNull TextView tvComfir) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentTv = contentTv;
    this.tvComfir = tvComfir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no attachment occurs and the root's layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tvComfir;
      TextView tvComfir = ViewBindings.findChildViewById(rootView, id);
      if (tvComfir == null) {
        break missingId;
      }

      return new DialogAddTextBinding((LinearLayout) rootView, closeBtn, contentTv, tvComfir);
    }
    // Reached only on a break; for a layout lacking only tvComfir, the message ends with the
    // id/tvComfir resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
