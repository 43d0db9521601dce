/*
 * Binds the popup_settlement_account layout so callers get typed references to its LinearLayout
 * root and five child views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required id in a fixed order and builds the object only once all five are found,
 * so every public field is non-null after construction. The first missing view stops binding with
 * a NullPointerException that names its resource id.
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

public final class PopupSettlementAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView cycleNum;

  @NonNull
  public final CardView groupPopCardView;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final TextView settlementPrice;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private PopupSettlementAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull TextView cycleNum,
      @NonNull CardView groupPopCardView, @NonNull TextView iKnow,
      @NonNull TextView settlementPrice) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.cycleNum = cycleNum;
    this.groupPopCardView = groupPopCardView;
    this.iKnow = iKnow;
    this.settlementPrice = settlementPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettlementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettlementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater give the root layout
    // params suited to that parent without adding it; adding happens below only when asked. With
    // attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_settlement_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettlementAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if click_to_dismiss is found but cycle_num is not, id still holds R.id.cycle_num at
    // the break, so the message ends in id/cycle_num and the last three ids are never looked up.
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = rootView.findViewById(id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.cycle_num;
      TextView cycleNum = rootView.findViewById(id);
      if (cycleNum == null) {
        break missingId;
      }

      id = R.id.group_pop_card_view;
      CardView groupPopCardView = rootView.findViewById(id);
      if (groupPopCardView == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.settlement_price;
      TextView settlementPrice = rootView.findViewById(id);
      if (settlementPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException instead of returning a binding.
      return new PopupSettlementAccountBinding((LinearLayout) rootView, clickToDismiss, cycleNum,
          groupPopCardView, iKnow, settlementPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
