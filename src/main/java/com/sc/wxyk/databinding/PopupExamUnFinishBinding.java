/*
 * Binds the four views of the popup_exam_un_finish layout: a dismiss area, two TextViews for
 * continuing the exam or submitting anyway, and a card. inflate builds the tree, and bind finds
 * each child by ID, throwing at the first one that is missing or storing them all in final fields
 * with the LinearLayout root.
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

public final class PopupExamUnFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examGoonExam;

  @NonNull
  public final TextView examStillPut;

  @NonNull
  public final CardView groupPopCardView;

  /**
   * Private, so only bind creates an instance, after each view has been found.
   */
  private PopupExamUnFinishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examGoonExam,
      @NonNull TextView examStillPut, @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examGoonExam = examGoonExam;
    this.examStillPut = examStillPut;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added with addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static PopupExamUnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exam_un_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamUnFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the labeled break leaves the ID of the first missing
    // view. Example: if exam_still_put and group_pop_card_view are both absent, the first two
    // searches pass and the error names exam_still_put only.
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

      id = R.id.exam_still_put;
      TextView examStillPut = rootView.findViewById(id);
      if (examStillPut == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout, even when all four
      // children are present.
      return new PopupExamUnFinishBinding((LinearLayout) rootView, clickToDismiss, examGoonExam,
          examStillPut, groupPopCardView);
    }
    // The thrown message is the fixed text followed by the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
