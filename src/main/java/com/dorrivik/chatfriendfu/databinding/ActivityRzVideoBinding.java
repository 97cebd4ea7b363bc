/*
 * Turns the activity_rz_video layout into typed references to btn, image, submit and text under a
 * LinearLayout root. inflate(inflater) forwards to the three-argument inflate with no parent, and
 * that method inflates detached, adds the root to parent only when attachToParent is true, then
 * calls bind. bind resolves the four ids in order and throws a NullPointerException naming the
 * first one that is absent, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_rz_video: the text to read, the record button, the video cover and the
 * submit button.
 */
public final class ActivityRzVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn is looked up and stored as a TextView, so any view class extending TextView with this id
   * satisfies bind.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text;

  private ActivityRzVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView image, @NonNull Button submit, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.submit = submit;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRzVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRzVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the optional addView afterwards is the only attach,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_rz_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRzVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn, image, submit, text; if image and text are both absent, only image is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // A root that is not a LinearLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityRzVideoBinding((LinearLayout) rootView, btn, image, submit, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
