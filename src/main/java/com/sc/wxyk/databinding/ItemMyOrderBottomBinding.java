/*
 * Binds the item_my_order_bottom layout, a LinearLayout root with four TextViews, finding each
 * child once and keeping it in a final field. Both inflate methods end in bind, and bind may also
 * be called on a view inflated elsewhere. bind either returns a fully populated instance or
 * throws, so no field is ever null.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemMyOrderBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView payNowOrDetail;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView txtLabelPrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemMyOrderBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView orderCancel,
      @NonNull TextView payNowOrDetail, @NonNull TextView payPrice,
      @NonNull TextView txtLabelPrice) {
    this.rootView = rootView;
    this.orderCancel = orderCancel;
    this.payNowOrDetail = payNowOrDetail;
    this.payPrice = payPrice;
    this.txtLabelPrice = txtLabelPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout root itself. A given parent only
    // supplies layout params, and any attaching is done below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in order: if payPrice is absent, id still holds R.id.payPrice at the break, so
      // the exception names that resource.
      id = R.id.orderCancel;
      TextView orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.payNowOrDetail;
      TextView payNowOrDetail = rootView.findViewById(id);
      if (payNowOrDetail == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.txtLabelPrice;
      TextView txtLabelPrice = rootView.findViewById(id);
      if (txtLabelPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemMyOrderBottomBinding((LinearLayout) rootView, orderCancel, payNowOrDetail,
          payPrice, txtLabelPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
