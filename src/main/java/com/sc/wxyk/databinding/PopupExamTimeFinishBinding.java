/*
 * Binds the three views of the popup_exam_time_finish layout: a dismiss area, an OK TextView and a
 * card. inflate creates the tree and bind checks each ID in turn, failing fast at the first
 * missing view; otherwise the views are kept in final fields next to the LinearLayout root.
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

public final class PopupExamTimeFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examFinishOk;

  @NonNull
  public final CardView groupPopCardView;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private PopupExamTimeFinishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examFinishOk,
      @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examFinishOk = examFinishOk;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamTimeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; false returns
   * the view unattached.
   */
  @NonNull
  public static PopupExamTimeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_time_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamTimeFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it at the first missing view. Example:
    // if only group_pop_card_view is absent, the first two lookups pass and the exception names
    // group_pop_card_view.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exam_finish_ok;
      TextView examFinishOk = rootView.findViewById(id);
      if (examFinishOk == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      return new PopupExamTimeFinishBinding((LinearLayout) rootView, clickToDismiss, examFinishOk,
          groupPopCardView);
    }
    // getResourceName gives the package:type/name form, which is more readable than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
