/*
 * Binds the popup_close layout to typed fields. inflate creates the view tree from that layout and
 * passes its root to bind, which resolves five children by id and stores them alongside the root.
 * The binding only exists when all five ids resolve; otherwise bind throws with the first absent
 * id's resource name. bind can also be called directly on an already inflated tree of the same
 * shape.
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

public final class PopupCloseBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout root must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clickToDismiss;

  public final TextView examGoonExam;

  public final TextView examStillExit;

  public final CardView groupPopCardView;

  public final TextView info;

  private PopupCloseBinding(LinearLayout rootView,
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

  public static PopupCloseBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static PopupCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root instead of parent;
    // parent.addView then attaches it only on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.popup_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupCloseBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup assigns id before searching, so when the block is left id names the view that
    // was not found; with info alone missing, the message carries info's resource name.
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

      return new PopupCloseBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          examStillExit, groupPopCardView, info);
    }
    // Runs only after a break; a full set of views returns from inside the block before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
