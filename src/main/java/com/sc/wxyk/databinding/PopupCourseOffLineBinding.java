/*
 * Binds the popup_course_off_line layout to typed fields. inflate builds the tree from the layout
 * and passes its root to bind, which resolves five children by id and stores them with the root in
 * final public fields. bind also works on a tree inflated elsewhere, provided the root is a
 * LinearLayout and all five ids are present; otherwise it throws rather than returning a binding
 * with null fields.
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

public final class PopupCourseOffLineBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout's root element must be a
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clickToDismiss;

  public final TextView examGoonExam;

  public final TextView examStillExit;

  public final CardView groupPopCardView;

  public final TextView info;

  private PopupCourseOffLineBinding(LinearLayout rootView,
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

  public static PopupCourseOffLineBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static PopupCourseOffLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; when
    // attachToParent is true the root is added to parent afterward, and a null parent then throws.
    View root = inflater.inflate(R.layout.popup_course_off_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCourseOffLineBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The five lookups run in fixed order and stop at the first null; for example, with
    // group_pop_card_view and info both absent, id is left at group_pop_card_view and that is what
    // gets reported.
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

      return new PopupCourseOffLineBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          examStillExit, groupPopCardView, info);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
