/*
 * Binds the popup_course_success_exam layout to typed fields: either inflate overload builds the
 * view tree and passes its root to bind, which finds five required child views by id and stores
 * them, with the root, in a new immutable instance. Callers then use the public fields and getRoot
 * instead of repeated lookups. A layout lacking any of these ids makes bind throw a
 * NullPointerException that names the missing resource.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupCourseSuccessExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examGoonExam;

  @NonNull
  public final TextView examStillExit;

  @NonNull
  public final CardView groupPopCardView;

  @NonNull
  public final TextView info;

  private PopupCourseSuccessExamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examGoonExam,
      @NonNull TextView examStillExit, @NonNull CardView groupPopCardView,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examGoonExam = examGoonExam;
    this.examStillExit = examStillExit;
    this.groupPopCardView = groupPopCardView;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseSuccessExamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from any container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseSuccessExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_course_success_exam, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseSuccessExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one checked
      // is reported.
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exam_goon_exam;
      TextView examGoonExam = rootView.findViewById(id);
      if (examGoonExam == null) {
        break missingId;
      }

      id = R.id.exam_still_exit;
      TextView examStillExit = rootView.findViewById(id);
      if (examStillExit == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PopupCourseSuccessExamBinding((LinearLayout) rootView, clickToDismiss,
          examGoonExam, examStillExit, groupPopCardView, info);
    }
    // Turns the id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
