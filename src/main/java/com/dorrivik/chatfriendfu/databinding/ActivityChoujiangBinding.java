/*
 * Holds typed references to the views of activity_choujiang, including the custom LuckWheelView.
 * inflate creates the layout and passes the root to bind, which finds each view by id and throws
 * on the first one missing; only then does the private constructor store them. A screen uses the
 * fields in place of findViewById.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.chatfriendfu.view.LuckWheelView;

/**
 * Binding for activity_choujiang, the prize wheel: its own back button, the LuckWheelView, two
 * image buttons and the chances, prize and rule texts.
 */
public final class ActivityChoujiangBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Declared as LuckWheelView, so the screen calls the wheel's own methods without a cast.
   */
  @NonNull
  public final LuckWheelView luckView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityChoujiangBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull LuckWheelView luckView,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.back = back;
    this.image2 = image2;
    this.image3 = image3;
    this.luckView = luckView;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoujiangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoujiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choujiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoujiangBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id still naming the view that was not
    // found.
    missingId: {
      // back is checked first, so when several views are missing the message names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.luckView;
      // The lookup is generic, so a view with this id that is not a LuckWheelView fails the
      // assignment with ClassCastException.
      LuckWheelView luckView = ViewBindings.findChildViewById(rootView, id);
      if (luckView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView.
      return new ActivityChoujiangBinding((NestedScrollView) rootView, back, image2, image3,
          luckView, text, text1, text2);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
