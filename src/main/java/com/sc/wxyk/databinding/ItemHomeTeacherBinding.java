/*
 * Wraps the item_home_teacher layout, whose root is itself a CardView, so binding needs no child
 * lookups. inflate builds the tree from the resource and hands the root to bind, which casts it
 * and stores it twice.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.sc.wxyk.R;

public final class ItemHomeTeacherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  private ItemHomeTeacherBinding(@NonNull CardView rootView, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTeacherBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what stops a
    // null root; it fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cardview field is the root itself, so cardview and getRoot return the same object; a
    // root that is not a CardView throws ClassCastException.
    CardView cardview = (CardView) rootView;

    return new ItemHomeTeacherBinding((CardView) rootView, cardview);
  }
}
