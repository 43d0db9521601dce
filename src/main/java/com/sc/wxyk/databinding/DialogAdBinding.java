/*
 * Holds the views of the dialog_ad layout: a root LinearLayout and the ImageViews ADClose and
 * ADImage. Both inflate overloads end in bind, which looks up each child by ID. bind either builds
 * an instance holding all of them or throws, so no field is left null.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ADClose;

  @NonNull
  public final ImageView ADImage;

  private DialogAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ADClose,
      @NonNull ImageView ADImage) {
    this.rootView = rootView;
    this.ADClose = ADClose;
    this.ADImage = ADImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below when requested,
    // so bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing ID, which stays in id for the
    // message below.
    missingId: {
      id = R.id.ADClose;
      ImageView ADClose = (ImageView) rootView.findViewById(id);
      if (ADClose == null) {
        break missingId;
      }

      id = R.id.ADImage;
      ImageView ADImage = (ImageView) rootView.findViewById(id);
      if (ADImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogAdBinding((LinearLayout) rootView, ADClose, ADImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
