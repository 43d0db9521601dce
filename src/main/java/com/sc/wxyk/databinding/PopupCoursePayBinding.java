/*
 * Binds the popup_course_pay layout to typed fields. The inflate overloads build the view tree
 * from that layout and route its root into bind, which finds five children by id and stores them,
 * with the root, in final fields. bind either returns a binding in which every field is non-null
 * or throws a NullPointerException naming the first id it could not resolve.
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

public final class PopupCoursePayBinding implements ViewBinding {
  /**
   * Set by casting bind's argument to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clickToDismiss;

  public final TextView exitNo;

  public final TextView exitYes;

  public final CardView groupPopCardView;

  public final TextView title;

  private PopupCoursePayBinding(LinearLayout rootView,
      RelativeLayout clickToDismiss, TextView exitNo, TextView exitYes,
      CardView groupPopCardView, TextView title) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.groupPopCardView = groupPopCardView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupCoursePayBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static PopupCoursePayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not parent; attaching happens
    // below only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_course_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCoursePayBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run click_to_dismiss, exit_no, exit_yes, group_pop_card_view, title; if exit_no and
    // title are both absent, the block is left at exit_no and only that id is reported.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exit_no;
      TextView exitNo = rootView.findViewById(id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exit_yes;
      TextView exitYes = rootView.findViewById(id);
      if (exitYes == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopupCoursePayBinding((LinearLayout) rootView, clickToDismiss, exitNo, exitYes,
          groupPopCardView, title);
    }
    // Only reached through a break; a complete set of views returns from inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
