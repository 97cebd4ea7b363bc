/*
 * Turns activity_qsn2 into a holder for submit, text and tv_code, the last typed as
 * ActivationCodeBox from com.dorrivik.mylibrary. Both inflate overloads end in bind. bind returns
 * a fully populated binding or throws NullPointerException naming the first ID it could not find.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;
import com.dorrivik.mylibrary.view.ActivationCodeBox;

/**
 * Binding for activity_qsn2: the prompt text, the code box for the password and the submit button.
 */
public final class ActivityQsn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text;

  /**
   * The view under tv_code must be an ActivationCodeBox or a subclass. The generic result of
   * findChildViewById is cast when it is assigned in bind, so a different class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ActivationCodeBox tvCode;

  private ActivityQsn2Binding(@NonNull LinearLayout rootView, @NonNull Button submit,
      @NonNull TextView text, @NonNull ActivationCodeBox tvCode) {
    this.rootView = rootView;
    this.submit = submit;
    this.text = text;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQsn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQsn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // kind. addView attaches it only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_qsn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQsn2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run as submit, text, tv_code, and the first null leaves the block with id still set
    // to that ID. For example, a layout lacking only tv_code fails after submit and text were
    // found.
    missingId: {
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

      id = R.id.tv_code;
      ActivationCodeBox tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityQsn2Binding((LinearLayout) rootView, submit, text, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
