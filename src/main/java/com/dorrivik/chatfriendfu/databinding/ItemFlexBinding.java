/*
 * Holds the single text view of the item_flex layout, whose root is a CardView. inflate creates
 * R.layout.item_flex and bind returns a holder only if R.id.text is found under that root.
 */
package com.dorrivik.chatfriendfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.chatfriendfu.R;

/**
 * Binding for item_flex, all views required.
 */
public final class ItemFlexBinding implements ViewBinding {
  /**
   * A CardView root, obtained by casting bind's argument and returned as-is by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView text;

  private ItemFlexBinding(@NonNull CardView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the card stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. The addView below runs only for attachToParent true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexBinding bind(@NonNull View rootView) {
    int id;
    // The early break happens only when R.id.text is absent; a found text view goes straight to
    // the constructor.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemFlexBinding((CardView) rootView, text);
    }
    // Reports the missing ID by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
