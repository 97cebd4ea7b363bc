/*
 * Holds typed references to the views of the activity_caifu layout. inflate builds the layout and
 * hands its root to bind, which looks up each child by id; only when all are found does the
 * private constructor store them. The fields are final, so the references never change afterwards.
 * A screen calls inflate, or bind on a view it already inflated, then uses the public fields
 * instead of findViewById.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for activity_caifu, the wealth or charm level screen: six level rows (value tv, name tt,
 * marker bar) joined by five progress bars, the current level uleve and the texts text1 to text3.
 */
public final class ActivityCaifuBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it, typically for setContentView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is non-null once constructed, since bind builds the object only after all
   * lookups succeed.
   */
  @NonNull
  public final ImageView bar1;

  @NonNull
  public final ImageView bar2;

  @NonNull
  public final ImageView bar3;

  @NonNull
  public final ImageView bar4;

  @NonNull
  public final ImageView bar5;

  @NonNull
  public final ImageView bar6;

  /**
   * Typed as ProgressBar, so a screen can set progress and max directly.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tt2;

  @NonNull
  public final TextView tt3;

  @NonNull
  public final TextView tt4;

  @NonNull
  public final TextView tt5;

  @NonNull
  public final TextView tt6;

  /**
   * The tv, tt and bar fields share a number suffix per row, so code can handle row n through the
   * fields ending in n.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView uleve;

  /**
   * Private, so the only path to an instance is bind with every view already checked.
   */
  private ActivityCaifuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bar1,
      @NonNull ImageView bar2, @NonNull ImageView bar3, @NonNull ImageView bar4,
      @NonNull ImageView bar5, @NonNull ImageView bar6, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressBar5, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tt1,
      @NonNull TextView tt2, @NonNull TextView tt3, @NonNull TextView tt4, @NonNull TextView tt5,
      @NonNull TextView tt6, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView uleve) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.bar6 = bar6;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tt1 = tt1;
    this.tt2 = tt2;
    this.tt3 = tt3;
    this.tt4 = tt4;
    this.tt5 = tt5;
    this.tt6 = tt6;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.uleve = uleve;
  }

  /**
   * Covariant return: callers get the NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not resolved against a container.
   */
  @NonNull
  public static ActivityCaifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to give the root its layout params; attaching is done below by
    // addView, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_caifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaifuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while success leaves by the
    // return, so the throw is reached only on a missing view.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported: bar1 before bar2, and so on.
      id = R.id.bar1;
      ImageView bar1 = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches the root's descendants and gives null when none has this id.
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      ImageView bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      ImageView bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.bar4;
      ImageView bar4 = ViewBindings.findChildViewById(rootView, id);
      if (bar4 == null) {
        break missingId;
      }

      id = R.id.bar5;
      ImageView bar5 = ViewBindings.findChildViewById(rootView, id);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.bar6;
      ImageView bar6 = ViewBindings.findChildViewById(rootView, id);
      if (bar6 == null) {
        break missingId;
      }

      // The layout id uses underscores (progress_bar1) while the field has the camel-case form.
      id = R.id.progress_bar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_bar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      // text1 to text3 are looked up after the progress bars; their ids are shared with other
      // layouts, but the search stays inside this root.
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt2;
      TextView tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.tt3;
      TextView tt3 = ViewBindings.findChildViewById(rootView, id);
      if (tt3 == null) {
        break missingId;
      }

      id = R.id.tt4;
      TextView tt4 = ViewBindings.findChildViewById(rootView, id);
      if (tt4 == null) {
        break missingId;
      }

      id = R.id.tt5;
      TextView tt5 = ViewBindings.findChildViewById(rootView, id);
      if (tt5 == null) {
        break missingId;
      }

      id = R.id.tt6;
      TextView tt6 = ViewBindings.findChildViewById(rootView, id);
      if (tt6 == null) {
        break missingId;
      }

      // tv1 to tv6 come last but one; a layout missing both tt and tv views reports a tt id first.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // uleve is the last lookup, so its absence is reported only when every other view exists.
      id = R.id.uleve;
      TextView uleve = ViewBindings.findChildViewById(rootView, id);
      if (uleve == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityCaifuBinding((NestedScrollView) rootView, bar1, bar2, bar3, bar4, bar5,
          bar6, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, text1, text2,
          text3, tt1, tt2, tt3, tt4, tt5, tt6, tv1, tv2, tv3, tv4, tv5, tv6, uleve);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind fails at once instead of returning a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
