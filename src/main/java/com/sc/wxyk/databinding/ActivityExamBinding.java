/*
 * Binds the activity_exam layout, which exposes no child views by id, so the binding holds only
 * its LinearLayout root.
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

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityExamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflated root, not parent, is returned; a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findViewById call runs here to dereference
    // rootView. Without it, a null root would pass the cast and yield a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityExamBinding((LinearLayout) rootView);
  }
}
