/*
 * Exposes the closeBtn, contentTv and tvComfir views of dialog_add_audio through a binding whose
 * root is a LinearLayout. inflate creates the views and hands the root to bind. bind resolves the
 * three children in that order and either returns the full binding or throws NullPointerException
 * with the resource name of the first one missing.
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
 * Binding for dialog_add_audio, all views required.
 */
public final class DialogAddAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed TextView here, while the field of the same name in DialogAddTextBinding is an EditText,
   * so code shared by the two must not assume one type.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvComfir;

  private DialogAddAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView contentTv, @NonNull TextView tvComfir) {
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
  public static DialogAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_add_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses R.id.close_btn for the closeBtn field, so when it is missing the exception
      // names close_btn, not the field.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tvComfir;
      TextView tvComfir = ViewBindings.findChildViewById(rootView, id);
      if (tvComfir == null) {
        break missingId;
      }

      return new DialogAddAudioBinding((LinearLayout) rootView, closeBtn, contentTv, tvComfir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
