/*
 * Binds the activity_exam_sites layout: a LinearLayout root with two RecyclerViews, childRecycle
 * and parentRecycle, and a ConstraintLayout with the id exam_sites_state_view. inflate builds the
 * tree and calls bind, which looks up the three ids in order. bind either returns a binding with
 * all fields non-null or throws with the first missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityExamSitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycle;

  /**
   * Typed as ConstraintLayout here, while ActivityExamPracticeBinding binds the same id as a
   * LinearLayout, so code shared between the two must not assume one type.
   */
  @NonNull
  public final ConstraintLayout examSitesStateView;

  @NonNull
  public final RecyclerView parentRecycle;

  private ActivityExamSitesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycle, @NonNull ConstraintLayout examSitesStateView,
      @NonNull RecyclerView parentRecycle) {
    this.rootView = rootView;
    this.childRecycle = childRecycle;
    this.examSitesStateView = examSitesStateView;
    this.parentRecycle = parentRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, and attachment is done
    // separately; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSitesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is childRecycle, exam_sites_state_view, parentRecycle, and a break on the first
    // null skips the rest.
    missingId: {
      id = R.id.childRecycle;
      RecyclerView childRecycle = rootView.findViewById(id);
      if (childRecycle == null) {
        break missingId;
      }

      id = R.id.exam_sites_state_view;
      ConstraintLayout examSitesStateView = rootView.findViewById(id);
      if (examSitesStateView == null) {
        break missingId;
      }

      id = R.id.parentRecycle;
      RecyclerView parentRecycle = rootView.findViewById(id);
      if (parentRecycle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityExamSitesBinding((LinearLayout) rootView, childRecycle, examSitesStateView,
          parentRecycle);
    }
    // For example, if childRecycle and the state view are found but parentRecycle is absent, id is
    // R.id.parentRecycle and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
