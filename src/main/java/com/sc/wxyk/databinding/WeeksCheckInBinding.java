/*
 * Wraps the weeks_check_in layout, rooted in a LinearLayout, with no bound child views. inflate
 * builds the tree and optionally adds it to parent. bind only checks the root for null before
 * casting and wrapping it.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class WeeksCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WeeksCheckInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weeks_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksCheckInBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case rejected here; a root that is not
    // a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeeksCheckInBinding((LinearLayout) rootView);
  }
}
