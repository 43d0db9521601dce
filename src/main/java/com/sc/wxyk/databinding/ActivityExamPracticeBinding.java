/*
 * Binds the activity_exam_practice layout, exposing a LinearLayout with the id
 * exam_sites_state_view and a RecyclerView under a LinearLayout root. inflate hands the tree to
 * bind, which returns a binding only if both views are found and otherwise throws naming the
 * missing id.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityExamPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ActivityExamSitesBinding uses the same id but types it as ConstraintLayout. Each binding
   * follows its own layout, so these fields cannot be used in place of each other.
   */
  @NonNull
  public final LinearLayout examSitesStateView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityExamPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examSitesStateView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.examSitesStateView = examSitesStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because of the false flag; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The state view is searched first; if both views are absent, the message names
      // exam_sites_state_view.
      id = R.id.exam_sites_state_view;
      LinearLayout examSitesStateView = rootView.findViewById(id);
      if (examSitesStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityExamPracticeBinding((LinearLayout) rootView, examSitesStateView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
