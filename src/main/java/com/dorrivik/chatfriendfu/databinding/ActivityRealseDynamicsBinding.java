/*
 * Turns activity_realse_dynamics into a holder for four required children: an EditText, a JzvdStd,
 * a RecyclerView and a Button. bind looks each up by ID below the root and calls the private
 * constructor only after all are found, so a returned binding never holds null. Otherwise bind
 * throws NullPointerException naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;
import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_realse_dynamics: the text, the image grid or the video player, and the
 * publish button.
 */
public final class ActivityRealseDynamicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  /**
   * Found and stored like the other children; the binding configures none of them, so all setup of
   * this view falls to the caller.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  private ActivityRealseDynamicsBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull JzvdStd jzVideo, @NonNull RecyclerView recycler, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.jzVideo = jzVideo;
    this.recycler = recycler;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealseDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens on the next
    // lines, so a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_realse_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealseDynamicsBinding bind(@NonNull View rootView) {
    int id;
    // The order content, jzVideo, recycler, submit decides which ID the error reports when several
    // are missing: the earliest one.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other class throws ClassCastException here.
      return new ActivityRealseDynamicsBinding((LinearLayout) rootView, content, jzVideo, recycler,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
