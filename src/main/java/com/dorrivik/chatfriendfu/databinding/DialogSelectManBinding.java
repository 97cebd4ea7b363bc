/*
 * Inflates dialog_select_man and binds an editable text field, a RecyclerView and two text views
 * under a LinearLayout root. The same bind path serves both inflate overloads and views inflated
 * elsewhere, and it yields either a fully populated binding or a NullPointerException naming the
 * first absent child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for dialog_select_man, all views required.
 */
public final class DialogSelectManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfir;

  /**
   * Private so that every instance passes through bind's checks; the arguments arrive in the same
   * order bind finds them.
   */
  private DialogSelectManBinding(@NonNull LinearLayout rootView, @NonNull EditText contentTv,
      @NonNull RecyclerView recycler, @NonNull TextView tvCancle, @NonNull TextView tvComfir) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.recycler = recycler;
    this.tvCancle = tvCancle;
    this.tvComfir = tvComfir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectManBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTv;
      // Despite its name, contentTv is taken as an EditText; a plain TextView under this ID would
      // fail the cast on assignment.
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The cast assumes the layout's root is a LinearLayout; getRoot later returns that same
      // object.
      return new DialogSelectManBinding((LinearLayout) rootView, contentTv, recycler, tvCancle,
          tvComfir);
    }
    // Only reached through a break, when id holds the failed lookup, e.g. R.id.recycler if
    // contentTv was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
