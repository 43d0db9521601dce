/*
 * Binds the popup_exam_finish layout to a LinearLayout root and four required children: a dismiss
 * RelativeLayout, the exam_finish_no and exam_finish_yes TextViews and a CardView. Instances come
 * from inflate, which inflates the layout and then binds it, or from bind on a tree built
 * elsewhere; either way every id must resolve or a NullPointerException naming the first missing
 * one is thrown.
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

public final class PopupExamFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examFinishNo;

  @NonNull
  public final TextView examFinishYes;

  @NonNull
  public final CardView groupPopCardView;

  private PopupExamFinishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examFinishNo,
      @NonNull TextView examFinishYes, @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examFinishNo = examFinishNo;
    this.examFinishYes = examFinishYes;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, not the parent; a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_exam_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exam_finish_no;
      TextView examFinishNo = rootView.findViewById(id);
      if (examFinishNo == null) {
        break missingId;
      }

      id = R.id.exam_finish_yes;
      TextView examFinishYes = rootView.findViewById(id);
      if (examFinishYes == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      // Runs only if all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PopupExamFinishBinding((LinearLayout) rootView, clickToDismiss, examFinishNo,
          examFinishYes, groupPopCardView);
    }
    // The id from the failed step becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
