/*
 * Binds the popup_recharge_exit layout: a LinearLayout root with a dismiss area, a card and two
 * text actions. The inflate overloads build the tree and pass it to bind. bind looks up
 * click_to_dismiss, goon_pay, group_pop_card_view and order_still_exit in that order. The IDs and
 * field types match PopupOrderExitBinding, so the two classes differ only in which layout resource
 * they inflate.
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

public final class PopupRechargeExitBinding implements ViewBinding {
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

  private PopupRechargeExitBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout that bind received, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static PopupRechargeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; the flag is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_recharge_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // order_still_exit is checked last, so it is reported only when the three earlier IDs are
      // all present.
      id = R.id.order_still_exit;
      TextView orderStillExit = rootView.findViewById(id);
      if (orderStillExit == null) {
        break missingId;
      }

      return new PopupRechargeExitBinding((LinearLayout) rootView, clickToDismiss, goonPay,
          groupPopCardView, orderStillExit);
    }
    // Resolves the int id to its resource name so the exception message is readable, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
