/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so the binding offers
 * nothing beyond getRoot.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityClassroomLiveListBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityClassroomLiveListBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClassroomLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClassroomLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_classroom_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassroomLiveListBinding bind(View rootView) {
    // With no child lookups there is no missing-id path, so the only check is an explicit null
    // test on the root; a non-LinearLayout root still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityClassroomLiveListBinding((LinearLayout) rootView);
  }
}
