/*
 * Binds the activity_ask_question layout, which exposes no child views; the binding only wraps the
 * root LinearLayout returned by getRoot.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityAskQuestionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAskQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAskQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAskQuestionBinding bind(View rootView) {
    // With no children to look up, this explicit check gives the null failure that a findViewById
    // call would otherwise produce; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityAskQuestionBinding((LinearLayout) rootView);
  }
}
