/*
 * Binds the popup_unbinding layout, giving typed access to its LinearLayout root, a
 * RelativeLayout, two TextViews, an EditText and a CardView. The inflate overloads produce the
 * tree and call bind, the single place where lookups happen. bind walks the five ids in order and
 * stops at the first one it cannot find. It then reports that id's resource name in a
 * NullPointerException, so a constructed binding always holds five non-null views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class PopupUnbindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView enterCancel;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final CardView reportPopCardView;

  /**
   * Private and fed only by bind after every lookup succeeded, which is what keeps the NonNull
   * promise on each field.
   */
  private PopupUnbindingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView enter,
      @NonNull TextView enterCancel, @NonNull EditText inputCode,
      @NonNull CardView reportPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.enter = enter;
    this.enterCancel = enterCancel;
    this.inputCode = inputCode;
    this.reportPopCardView = reportPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params during inflation; the root is
    // added to it solely when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_unbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnbindingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if enter, enter_cancel and input_code exist but report_pop_card_view does not, id
    // is R.id.report_pop_card_view when the block is left, and the message names that id.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.enter_cancel;
      TextView enterCancel = rootView.findViewById(id);
      if (enterCancel == null) {
        break missingId;
      }

      id = R.id.input_code;
      // findViewById's result is cast to EditText on assignment, so a view with this id of another
      // type throws ClassCastException rather than the missing-view error.
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.report_pop_card_view;
      CardView reportPopCardView = rootView.findViewById(id);
      if (reportPopCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupUnbindingBinding((LinearLayout) rootView, clickToDismiss, enter, enterCancel,
          inputCode, reportPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
