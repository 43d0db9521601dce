/*
 * Binds the activity_binding_card layout, which has no child views to expose, so the binding holds
 * only its LinearLayout root.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityBindingCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityBindingCardBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the returned root has no parent layout
   * params applied.
   */
  public static ActivityBindingCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindingCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBindingCardBinding bind(View rootView) {
    // Checked explicitly because no findViewById call is made here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBindingCardBinding((LinearLayout) rootView);
  }
}
