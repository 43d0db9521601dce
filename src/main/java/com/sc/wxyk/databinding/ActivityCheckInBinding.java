/*
 * Binds a layout that consists of a single ImageView, which serves as both the root and
 * checkInKnow. inflate creates the view and passes it to bind, which does no id lookups and so has
 * no missing-view error path.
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

public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ImageView checkInKnow;

  private ActivityCheckInBinding(@NonNull ImageView rootView, @NonNull ImageView checkInKnow) {
    this.rootView = rootView;
    this.checkInKnow = checkInKnow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Checks explicitly so that a null root fails here with a NullPointerException, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView checkInKnow = (ImageView) rootView;

    return new ActivityCheckInBinding((ImageView) rootView, checkInKnow);
  }
}
