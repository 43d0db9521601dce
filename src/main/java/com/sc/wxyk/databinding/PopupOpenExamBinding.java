/*
 * Binds the popup_open_exam layout, whose LinearLayout root contains a dismiss area, a card and
 * one text action. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing tree to bind. Both paths end in bind, which finds the three children and builds
 * the holder. If any child is absent, construction stops and a NullPointerException carrying the
 * resource name is thrown.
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

public final class PopupOpenExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examGoonExam;

  @NonNull
  public final CardView groupPopCardView;

  private PopupOpenExamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examGoonExam,
      @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examGoonExam = examGoonExam;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // null.
    View root = inflater.inflate(R.layout.popup_open_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if several IDs are absent, the first one checked
      // (click_to_dismiss) is the one reported.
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

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      return new PopupOpenExamBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          groupPopCardView);
    }
    // For example, a missing exam_goon_exam is reported by its full resource name rather than by
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
