/*
 * Binds the popup_enter_live_room layout, whose views include two EditText inputs (input_code and
 * input_name), two TextViews (enter and enter_cancel), a dismiss RelativeLayout and a card.
 * inflate produces the tree and bind looks up all six ids below the root, storing them in final
 * fields so callers can read the inputs and attach click listeners directly. Binding is all or
 * nothing: a missing id throws a NullPointerException carrying that view's resource name and no
 * instance is returned.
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

public final class PopupEnterLiveRoomBinding implements ViewBinding {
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
  public final EditText inputName;

  @NonNull
  public final CardView reportPopCardView;

  private PopupEnterLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView enter,
      @NonNull TextView enterCancel, @NonNull EditText inputCode, @NonNull EditText inputName,
      @NonNull CardView reportPopCardView) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.enter = enter;
    this.enterCancel = enterCancel;
    this.inputCode = inputCode;
    this.inputName = inputName;
    this.reportPopCardView = reportPopCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEnterLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEnterLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate's own attach flag stays false so the result is the layout root, not the parent
    // container; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.popup_enter_live_room, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnterLiveRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // ids are checked in declaration order, so click_to_dismiss is reported first if several are
      // missing.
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
      EditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.report_pop_card_view;
      CardView reportPopCardView = rootView.findViewById(id);
      if (reportPopCardView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, else ClassCastException.
      return new PopupEnterLiveRoomBinding((LinearLayout) rootView, clickToDismiss, enter,
          enterCancel, inputCode, inputName, reportPopCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
