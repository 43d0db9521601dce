/*
 * Binds the popup_course_exam_exit layout to typed fields. Either inflate overload creates the
 * tree from that layout and hands the root to bind, which finds four children by id and stores
 * them with the root. A binding is only constructed after every lookup succeeds; the first failure
 * instead raises a NullPointerException whose message names that view's resource.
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

public final class PopupCourseExamExitBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to set this, so a layout with another root element
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clickToDismiss;

  public final TextView examGoonExam;

  public final TextView examStillExit;

  public final CardView groupPopCardView;

  private PopupCourseExamExitBinding(LinearLayout rootView,
      RelativeLayout clickToDismiss, TextView examGoonExam,
      TextView examStillExit, CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examGoonExam = examGoonExam;
    this.examStillExit = examStillExit;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupCourseExamExitBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, giving back a detached root.
    return inflate(inflater, null, false);
  }

  public static PopupCourseExamExitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent; addView then attaches it only when asked, and a null parent with a true flag throws
    // there.
    View root = inflater.inflate(R.layout.popup_course_exam_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCourseExamExitBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // A view found under an id but of another class fails the implicit cast on assignment with
    // ClassCastException, not the missing-view path below.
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

      return new PopupCourseExamExitBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          examStillExit, groupPopCardView);
    }
    // id still holds whichever of the four lookups failed first, in the order they are written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
