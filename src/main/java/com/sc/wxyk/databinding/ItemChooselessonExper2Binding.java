/*
 * Binds R.layout.item_chooselesson_exper2, whose root is a support-library CardView with no child
 * lookups: bind only checks that the view is non-null and casts it.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemChooselessonExper2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final CardView cardview;

  private ItemChooselessonExper2Binding(@NonNull CardView rootView, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooselessonExper2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooselessonExper2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chooselesson_exper2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooselessonExper2Binding bind(@NonNull View rootView) {
    // The explicit null check gives a message naming the parameter. The cast after it throws
    // ClassCastException if the root is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView cardview = (CardView) rootView;

    return new ItemChooselessonExper2Binding((CardView) rootView, cardview);
  }
}
