/*
 * Turns activity_rz into a holder for six required children: two RelativeLayouts, a Button and
 * three TextViews. Both inflate overloads delegate to bind. bind tries each ID in turn, throws
 * NullPointerException naming the first absent one, and otherwise builds the binding through the
 * private constructor. getRoot then returns the LinearLayout root that bind received.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_rz: the identity and video rows with their state texts, the rejection
 * warning and the submit button.
 */
public final class ActivityRzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvWarn;

  /**
   * The parameter order must match the call in bind. text2, text3 and tvWarn share a type, so a
   * reordering would compile and silently swap which view each field holds.
   */
  private ActivityRzBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull Button submit, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.submit = submit;
    this.text2 = text2;
    this.text3 = text3;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. The following addView attaches the root when
    // asked and throws NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.activity_rz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRzBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rl1, rl2, submit, text2, text3, tv_warn. The first null breaks out with id still
    // set to that ID, and the later IDs are never tried.
    missingId: {
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast needs the view passed to bind to be a
      // LinearLayout.
      return new ActivityRzBinding((LinearLayout) rootView, rl1, rl2, submit, text2, text3, tvWarn);
    }
    // A missing tv_warn yields a message ending in id/tv_warn, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
