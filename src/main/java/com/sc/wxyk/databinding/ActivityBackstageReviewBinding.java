/*
 * Binds the activity_backstage_review layout, whose only required child is the exam_i_know Button.
 * inflate creates the tree, and bind checks that one ID before building the binding around the
 * RelativeLayout root.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sc.wxyk.R;

public final class ActivityBackstageReviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button examIKnow;

  private ActivityBackstageReviewBinding(RelativeLayout rootView,
      Button examIKnow) {
    this.rootView = rootView;
    this.examIKnow = examIKnow;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBackstageReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBackstageReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backstage_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBackstageReviewBinding bind(View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // With a single lookup the labeled block keeps the same shape as the other bindings: a missing
    // Button breaks out and its ID is reported by name.
    missingId: {
      id = R.id.exam_i_know;
      Button examIKnow = rootView.findViewById(id);
      if (examIKnow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException after the
      // Button was found.
      return new ActivityBackstageReviewBinding((RelativeLayout) rootView, examIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
