/*
 * Binds the dialog_comnet_tixian layout, holding an EditText contentTv and the TextViews text,
 * tvCancle and tvComfir under a LinearLayout root. inflate creates the tree and forwards it to
 * bind; bind verifies all four views, then constructs the holder, and throws a
 * NullPointerException that names the first absent id rather than return a partial binding.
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
 * Binding for dialog_comnet_tixian, all views required.
 */
public final class DialogComnetTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view carrying this id in the layout must be an EditText or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  private DialogComnetTixianBinding(@NonNull LinearLayout rootView, @NonNull EditText contentTv,
      @NonNull TextView text, @NonNull TextView tvCancle, @NonNull TextView tvComfir) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.text = text;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComnetTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComnetTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_comnet_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComnetTixianBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup leave by one break, skipping the return and reaching the
    // shared error code with id set to the missing view.
    missingId: {
      id = R.id.contentTv;
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      return new DialogComnetTixianBinding((LinearLayout) rootView, contentTv, text, tvCancle,
          tvComfir);
    }
    // Reached only through a break; for example a layout lacking tvCancle gives a message ending
    // in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
