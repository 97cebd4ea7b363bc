/*
 * Wraps an inflated activity_login_onekey tree whose only bound view is the root itself, so bind
 * does no child lookups and never throws the missing-view error.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.chatfriendfu.R;

/**
 * The activity_login_onekey layout exposes no child views, so this binding holds only its root.
 */
public final class ActivityLoginOnekeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLoginOnekeyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below fails.
    View root = inflater.inflate(R.layout.activity_login_onekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOnekeyBinding bind(@NonNull View rootView) {
    // Guards the one argument bind uses, because the @NonNull annotation is not enforced at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityLoginOnekeyBinding((LinearLayout) rootView);
  }
}
