/*
 * Wraps an inflated activity_pingjia tree and exposes its RecyclerView, submit Button and two
 * TextViews as final fields. bind is the single path that creates an instance. It resolves the
 * four ids in order and throws naming the first missing one, so code holding a binding can use
 * every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_pingjia: the like and dislike choices (text1, text2), the label list and the
 * submit button.
 */
public final class ActivityPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Keeps references only; the views remain owned by rootView's hierarchy.
   */
  private ActivityPingjiaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull Button submit, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only attach, and only when asked
    // for. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingjiaBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one shared exit, which reads id to build the message.
    missingId: {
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

      // Reached only when all four views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPingjiaBinding((LinearLayout) rootView, recycler, submit, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, if recycler was the first view
    // absent, the message names its entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
