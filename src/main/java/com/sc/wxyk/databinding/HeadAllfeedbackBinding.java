/*
 * Binds the head_allfeedback layout to a holder with one TextView and the LinearLayout root.
 * inflate builds the tree, adds it to a parent only when asked, and passes the root to bind, which
 * finds the TextView or throws.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class HeadAllfeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView feedbackNum;

  private HeadAllfeedbackBinding(LinearLayout rootView, TextView feedbackNum) {
    this.rootView = rootView;
    this.feedbackNum = feedbackNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeadAllfeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadAllfeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_allfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeadAllfeedbackBinding bind(View rootView) {
    // A single required view needs no labelled block: a null lookup throws at once with the
    // resource name of the id.
    int id = R.id.feedbackNum;
    TextView feedbackNum = (TextView) rootView.findViewById(id);
    if (feedbackNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when feedbackNum was found. The root is then cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    return new HeadAllfeedbackBinding((LinearLayout) rootView, feedbackNum);
  }
}
