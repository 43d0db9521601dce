/*
 * Binds the popup_exam_error layout to a LinearLayout root and four required children: a dismiss
 * RelativeLayout, the exam_error_msg and exam_error_ok TextViews and a CardView. Creation goes
 * through inflate, which inflates the layout and calls bind, or through bind directly on an
 * existing tree; bind checks each id in turn and throws a NullPointerException with the resource
 * name of the first one absent.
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

public final class PopupExamErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView examErrorMsg;

  @NonNull
  public final TextView examErrorOk;

  @NonNull
  public final CardView groupPopCardView;

  private PopupExamErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView examErrorMsg,
      @NonNull TextView examErrorOk, @NonNull CardView groupPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.examErrorMsg = examErrorMsg;
    this.examErrorOk = examErrorOk;
    this.groupPopCardView = groupPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts and stores;
    // the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_exam_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.exam_error_msg;
      TextView examErrorMsg = rootView.findViewById(id);
      if (examErrorMsg == null) {
        break missingId;
      }

      id = R.id.exam_error_ok;
      TextView examErrorOk = rootView.findViewById(id);
      if (examErrorOk == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout or the cast
      // throws.
      return new PopupExamErrorBinding((LinearLayout) rootView, clickToDismiss, examErrorMsg,
          examErrorOk, groupPopCardView);
    }
    // The id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
