/*
 * Holds typed references to the views of popup_order_exit: a dismiss area, a card and two text
 * actions inside a LinearLayout root. inflate builds the tree from that layout and forwards it to
 * bind. bind looks up four children by ID, stops at the first one that is missing and throws a
 * NullPointerException that names it. PopupRechargeExitBinding resolves the same IDs into the same
 * field types but inflates popup_recharge_exit instead.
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

public final class PopupOrderExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView goonPay;

  @NonNull
  public final CardView groupPopCardView;

  @NonNull
  public final TextView orderStillExit;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PopupOrderExitBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView goonPay,
      @NonNull CardView groupPopCardView, @NonNull TextView orderStillExit) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.goonPay = goonPay;
    this.groupPopCardView = groupPopCardView;
    this.orderStillExit = orderStillExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if goon_pay is missing, the first check passes and the second breaks out with
    // id still set to R.id.goon_pay; the code after the block then reports that name.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.goon_pay;
      TextView goonPay = rootView.findViewById(id);
      if (goonPay == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      id = R.id.order_still_exit;
      TextView orderStillExit = rootView.findViewById(id);
      if (orderStillExit == null) {
        break missingId;
      }

      return new PopupOrderExitBinding((LinearLayout) rootView, clickToDismiss, goonPay,
          groupPopCardView, orderStillExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
