/*
 * Turns the activity_set_icon layout into typed references to edit1, edit2, edit3 and submit under
 * a LinearLayout root. inflate(inflater) delegates to the three-argument inflate, which inflates
 * detached, adds to parent only when asked, and then calls bind. bind looks up the four ids in
 * order and throws a NullPointerException naming the first absent one, so callers either get a
 * fully populated binding or no binding at all.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_set_icon: video, voice and date prices (edit1 to edit3) and the save button.
 */
public final class ActivitySetIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final Button submit;

  private ActivitySetIconBinding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull Button submit) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind and the final cast expect.
    View root = inflater.inflate(R.layout.activity_set_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetIconBinding bind(@NonNull View rootView) {
    int id;
    // The order edit1, edit2, edit3, submit decides which id is named when several are missing;
    // with edit2 and edit3 both absent the message names edit2.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes the lookups and then fails
      // with ClassCastException on this cast.
      return new ActivitySetIconBinding((LinearLayout) rootView, edit1, edit2, edit3, submit);
    }
    // id still holds the value from the failed lookup, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
