/*
 * Wraps the act_exam_my_collec layout, exposing only its LinearLayout root and looking up no child
 * views.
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

public final class ActExamMyCollecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActExamMyCollecBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamMyCollecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the detached root is added to it
   * with addView.
   */
  @NonNull
  public static ActExamMyCollecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_exam_my_collec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to check, the only failures are a null rootView, reported with the parameter name
   * as the message, and a root that is not a LinearLayout, which throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static ActExamMyCollecBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActExamMyCollecBinding((LinearLayout) rootView);
  }
}
