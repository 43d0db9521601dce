/*
 * Wraps the layout_public_exam_number layout and exposes only its LinearLayout root, with no child
 * lookups; callers either inflate a new instance through inflate or wrap an already inflated view
 * with bind.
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

public final class LayoutPublicExamNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPublicExamNumberBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicExamNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicExamNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root instead of parent, and parent only
    // provides layout params; the manual addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_public_exam_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicExamNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new LayoutPublicExamNumberBinding((LinearLayout) rootView);
  }
}
