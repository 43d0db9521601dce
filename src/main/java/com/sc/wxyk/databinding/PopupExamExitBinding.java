/*
 * Binds the popup_exam_exit layout: bind resolves a dismiss RelativeLayout, the exam_goon_exam and
 * exam_still_exit TextViews and a CardView below a LinearLayout root, and inflate builds that tree
 * before calling bind. The instance is immutable and exposes the views as public fields. These
 * four ids match those in PopupCourseSuccessExamBinding, which additionally requires an info
 * TextView, so the two bindings are not interchangeable.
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

public final class PopupExamExitBinding implements ViewBinding {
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

  private PopupExamExitBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examGoonExam,
      @NonNull TextView examStillExit, @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examGoonExam = examGoonExam;
    this.examStillExit = examStillExit;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of the parent; a
    // non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.popup_exam_exit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Checks run top to bottom, so if several ids are absent the error names click_to_dismiss or
      // whichever comes first.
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

      return new PopupExamExitBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          examStillExit, groupPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
