/*
 * Binds the seven required child views of activity_updatephone (four EditTexts, two TextViews and
 * one Button) under a LinearLayout root. Fields are public and final and are set once by the
 * private constructor. bind is the only place that constructs the object, and only after finding
 * every view; inflate builds the tree and defers to bind.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_updatephone: old and new phone numbers, each with its code field and send
 * button, and the submit button.
 */
public final class ActivityUpdatephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPhone2;

  @NonNull
  public final EditText loginSmsCode;

  @NonNull
  public final EditText loginSmsCode2;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView sendCode2;

  @NonNull
  public final Button submit;

  /**
   * Parameter order follows the lookup order in bind; each argument has already been checked for
   * null there.
   */
  private ActivityUpdatephoneBinding(@NonNull LinearLayout rootView, @NonNull EditText loginPhone,
      @NonNull EditText loginPhone2, @NonNull EditText loginSmsCode,
      @NonNull EditText loginSmsCode2, @NonNull TextView sendCode, @NonNull TextView sendCode2,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.loginPhone = loginPhone;
    this.loginPhone2 = loginPhone2;
    this.loginSmsCode = loginSmsCode;
    this.loginSmsCode2 = loginSmsCode2;
    this.sendCode = sendCode;
    this.sendCode2 = sendCode2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes are not applied and nothing is
    // added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching is done by addView below so the inflater still returns the root
    // that bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_updatephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatephoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids use underscores, such as login_smsCode, while fields are camel case; the
      // error message shows the id's name, so search the layout for login_phone, not loginPhone.
      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_phone2;
      EditText loginPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone2 == null) {
        break missingId;
      }

      id = R.id.login_smsCode;
      EditText loginSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsCode == null) {
        break missingId;
      }

      id = R.id.login_smsCode2;
      EditText loginSmsCode2 = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsCode2 == null) {
        break missingId;
      }

      id = R.id.sendCode;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // sendCode and sendCode2 are separate ids; if only sendCode2 is absent, the first five
      // lookups pass and the message names sendCode2.
      id = R.id.sendCode2;
      TextView sendCode2 = ViewBindings.findChildViewById(rootView, id);
      if (sendCode2 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityUpdatephoneBinding((LinearLayout) rootView, loginPhone, loginPhone2,
          loginSmsCode, loginSmsCode2, sendCode, sendCode2, submit);
    }
    // Reached only through a break, with id holding the first missing id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
