/*
 * Binds the popup_course_exam layout to typed fields. The two inflate overloads build the tree
 * from the layout and forward its root to bind, which looks up five children by id and keeps them,
 * with the root, in final fields. bind either returns a binding in which every field is non-null
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.sc.wxyk.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupCourseExamBinding implements ViewBinding {
  /**
   * Cast from the argument of bind, so the layout must have a LinearLayout at its root.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clickToDismiss;

  public final TextView examGoonExam;

  public final TextView examStillExit;

  public final CardView groupPopCardView;

  public final TextView info;

  private PopupCourseExamBinding(LinearLayout rootView,
      RelativeLayout clickToDismiss, TextView examGoonExam,
      TextView examStillExit, CardView groupPopCardView, TextView info) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examGoonExam = examGoonExam;
    this.examStillExit = examStillExit;
    this.groupPopCardView = groupPopCardView;
    this.info = info;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupCourseExamBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static PopupCourseExamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind requires; the
    // manual addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_course_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCourseExamBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups go click_to_dismiss, exam_goon_exam, exam_still_exit, group_pop_card_view, info; the
    // first null stops the search, so with exam_goon_exam and info both absent only exam_goon_exam
    // is reported.
    missingId: {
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

      return new PopupCourseExamBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          examStillExit, groupPopCardView, info);
    }
    // The numeric id is converted to its package:type/name resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
