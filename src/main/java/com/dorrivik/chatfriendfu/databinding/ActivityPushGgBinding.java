/*
 * Turns the activity_push_gg layout into a typed holder for its four required child views. The
 * inflate methods create the view tree and pass it to bind. bind either returns a binding with
 * every field set or throws before any instance exists.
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
 * Binding for activity_push_gg: notice title (edit1), content (edit) with its length counter, and
 * the publish button.
 */
public final class ActivityPushGgBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view that bind received, cast to LinearLayout, so a
   * root of another class makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView tvNum1;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup succeeded; that is what keeps each field non-null.
   */
  private ActivityPushGgBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edit, @NonNull EditText edit1, @NonNull TextView tvNum1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edit = edit;
    this.edit1 = edit1;
    this.tvNum1 = tvNum1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent build the root's layout params without
    // adding it. addView(View) then reuses those params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_push_gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushGgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the first view not found.
    // Lookups search below rootView, not rootView itself.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      return new ActivityPushGgBinding((LinearLayout) rootView, btnSubmit, edit, edit1, tvNum1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
