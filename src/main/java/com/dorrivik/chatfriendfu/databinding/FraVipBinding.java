/*
 * Gives typed access to the views of the fra_vip layout. inflate builds the tree from
 * R.layout.fra_vip and passes its root to bind. bind finds two buttons, an image, a RecyclerView
 * and two text views by ID, in a fixed order. It stops at the first one that is absent, so a
 * binding is only ever created with all six views present.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for fra_vip, all views required.
 */
public final class FraVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the supplied root to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmit2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private FraVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnSubmit2, @NonNull ImageView image, @NonNull RecyclerView recycler,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.image = image;
    this.recycler = recycler;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root has no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false here; attaching happens through the explicit addView
    // below, and only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fra_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each overwrites id before it is checked. If btnSubmit is
    // found but btnSubmit2 is not, id still holds R.id.btnSubmit2 when the block is left, and the
    // message ends with that entry's resource name.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit2;
      Button btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new FraVipBinding((LinearLayout) rootView, btnSubmit, btnSubmit2, image, recycler,
          text, text2);
    }
    // The numeric ID left from the failed lookup is turned into its resource name, so the
    // NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
