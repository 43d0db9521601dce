/*
 * Binds a welcome item whose whole layout is one ImageView: bind does no child lookup and stores
 * the root as both rootView and itemWelcomeImage.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.sc.wxyk.R;

public final class ItemWelcomeViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemWelcomeImage;

  private ItemWelcomeViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemWelcomeImage) {
    this.rootView = rootView;
    this.itemWelcomeImage = itemWelcomeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeViewBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this null check is bind's only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so itemWelcomeImage and getRoot() are one object; a root
    // that is not an ImageView throws a ClassCastException.
    return new ItemWelcomeViewBinding((ImageView) rootView, (ImageView) rootView);
  }
}
