/*
 * Binds the four views of the popup_goto_course_exam layout: a dismiss area, cancel and go
 * TextViews, and a card. The inflate methods build the tree and call bind, which finds each child
 * by ID, stops at the first missing one with an exception, and otherwise returns an instance
 * holding the views and the LinearLayout root in final fields.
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

public final class PopupGotoCourseExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView courseExamCancel;

  @NonNull
  public final TextView courseExamGoto;

  @NonNull
  public final CardView groupPopCardView;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private PopupGotoCourseExamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView courseExamCancel,
      @NonNull TextView courseExamGoto, @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.courseExamCancel = courseExamCancel;
    this.courseExamGoto = courseExamGoto;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root has no parent.
   */
  @NonNull
  public static PopupGotoCourseExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, never by the inflater; a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static PopupGotoCourseExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_goto_course_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGotoCourseExamBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break reports the first missing view. Example: if
    // course_exam_cancel is absent, click_to_dismiss is found, the second search returns null, and
    // the error names course_exam_cancel.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.course_exam_cancel;
      TextView courseExamCancel = rootView.findViewById(id);
      if (courseExamCancel == null) {
        break missingId;
      }

      id = R.id.course_exam_goto;
      TextView courseExamGoto = rootView.findViewById(id);
      if (courseExamGoto == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      return new PopupGotoCourseExamBinding((LinearLayout) rootView, clickToDismiss,
          courseExamCancel, courseExamGoto, groupPopCardView);
    }
    // Only the first missing ID is reported; any later missing views show up on the next attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
