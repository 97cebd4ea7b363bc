/*
 * Holds typed references to activity_dashan's three lists and their add buttons. inflate creates
 * the layout and calls bind, which finds all six views by id in a fixed order and throws on the
 * first one missing; the private constructor then stores them. Each RecyclerView still needs its
 * adapter and layout manager set by the screen.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_dashan: the text, image and audio greeting lists, each with its add button.
 */
public final class ActivityDashanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as RecyclerView, so the screen can attach an adapter directly.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  /**
   * tvAdd, tvAdd2 and tvAdd3 come from ids tv_add, tv_add2 and tv_add3.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAdd3;

  /**
   * Private, so only bind creates instances, after every lookup has passed.
   */
  private ActivityDashanBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3, @NonNull TextView tvAdd,
      @NonNull TextView tvAdd2, @NonNull TextView tvAdd3) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.tvAdd = tvAdd;
    this.tvAdd2 = tvAdd2;
    this.tvAdd3 = tvAdd3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_dashan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashanBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id naming the missing view.
    missingId: {
      // The lists are checked before the buttons, so a missing list is reported first.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      // The layout id is snake case; the field name is its camel-case form.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_add3;
      TextView tvAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView.
      return new ActivityDashanBinding((NestedScrollView) rootView, recycler, recycler2, recycler3,
          tvAdd, tvAdd2, tvAdd3);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
