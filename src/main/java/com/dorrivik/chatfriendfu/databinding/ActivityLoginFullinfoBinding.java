/*
 * Wraps an inflated activity_login_fullinfo tree and resolves its six named views once, so calling
 * code can read fields such as nickName or submit directly. inflate builds the tree and delegates
 * to bind. bind checks each id in a fixed order and either returns a complete binding or throws.
 * The fields are final and point at views owned by the root's tree, so the binding stays valid for
 * as long as that tree is in use.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_login_fullinfo: avatar, nickname with its random-name switch, the male radio
 * button, the invite code and the submit button.
 */
public final class ActivityLoginFullinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final EditText loginYq;

  @NonNull
  public final RadioButton nan;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView switchTv;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityLoginFullinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull EditText loginYq, @NonNull RadioButton nan, @NonNull EditText nickName,
      @NonNull Button submit, @NonNull TextView switchTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.loginYq = loginYq;
    this.nan = nan;
    this.nickName = nickName;
    this.submit = submit;
    this.switchTv = switchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFullinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFullinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params derived from
    // parent without adding it twice.
    View root = inflater.inflate(R.layout.activity_login_fullinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFullinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in argument order. The first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.headImg;
      // The generic return is cast to ImageView at this assignment. A view of another type under
      // headImg therefore throws ClassCastException rather than reaching the missing-view message.
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.login_yq;
      EditText loginYq = ViewBindings.findChildViewById(rootView, id);
      if (loginYq == null) {
        break missingId;
      }

      id = R.id.nan;
      RadioButton nan = ViewBindings.findChildViewById(rootView, id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.switchTv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      return new ActivityLoginFullinfoBinding((LinearLayout) rootView, headImg, loginYq, nan,
          nickName, submit, switchTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
