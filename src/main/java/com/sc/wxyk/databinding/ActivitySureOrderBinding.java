/*
 * Wraps the activity_sure_order layout. inflate builds the view tree and passes its root to bind,
 * which resolves eight child views by id into final fields or throws. Callers either use inflate
 * or call bind on a tree they inflated themselves; either way every field of the result is
 * non-null. getRoot gives the LinearLayout root, for setting as content or adding to a container.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivitySureOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myOrderBack;

  @NonNull
  public final TextView orderPayNow;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final LinearLayout sureAccountLayout;

  @NonNull
  public final TextView sureAccountPrice;

  @NonNull
  public final TextView sureOrderNum;

  @NonNull
  public final TextView sureOrderPrice;

  @NonNull
  public final TextView sureStillPrice;

  /**
   * Private and performs no checks of its own; it trusts bind, its single caller, to have verified
   * each view.
   */
  private ActivitySureOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView myOrderBack,
      @NonNull TextView orderPayNow, @NonNull TextView payTypeTv,
      @NonNull LinearLayout sureAccountLayout, @NonNull TextView sureAccountPrice,
      @NonNull TextView sureOrderNum, @NonNull TextView sureOrderPrice,
      @NonNull TextView sureStillPrice) {
    this.rootView = rootView;
    this.myOrderBack = myOrderBack;
    this.orderPayNow = orderPayNow;
    this.payTypeTv = payTypeTv;
    this.sureAccountLayout = sureAccountLayout;
    this.sureAccountPrice = sureAccountPrice;
    this.sureOrderNum = sureOrderNum;
    this.sureOrderPrice = sureOrderPrice;
    this.sureStillPrice = sureStillPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout root keeps no LayoutParams from a container.
   */
  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_sure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each found view is cast to its field type. A view with this id that is not an ImageView
      // raises ClassCastException, not the missing-view exception.
      id = R.id.my_order_back;
      ImageView myOrderBack = (ImageView) rootView.findViewById(id);
      if (myOrderBack == null) {
        break missingId;
      }

      id = R.id.order_pay_now;
      TextView orderPayNow = (TextView) rootView.findViewById(id);
      if (orderPayNow == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = (TextView) rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.sure_account_layout;
      LinearLayout sureAccountLayout = (LinearLayout) rootView.findViewById(id);
      if (sureAccountLayout == null) {
        break missingId;
      }

      id = R.id.sure_account_price;
      TextView sureAccountPrice = (TextView) rootView.findViewById(id);
      if (sureAccountPrice == null) {
        break missingId;
      }

      id = R.id.sure_order_num;
      TextView sureOrderNum = (TextView) rootView.findViewById(id);
      if (sureOrderNum == null) {
        break missingId;
      }

      id = R.id.sure_order_price;
      TextView sureOrderPrice = (TextView) rootView.findViewById(id);
      if (sureOrderPrice == null) {
        break missingId;
      }

      // Last lookup. If only sure_still_price is absent, all seven earlier views are found, id is
      // left as R.id.sure_still_price, and the exception names that id.
      id = R.id.sure_still_price;
      TextView sureStillPrice = (TextView) rootView.findViewById(id);
      if (sureStillPrice == null) {
        break missingId;
      }

      return new ActivitySureOrderBinding((LinearLayout) rootView, myOrderBack, orderPayNow,
          payTypeTv, sureAccountLayout, sureAccountPrice, sureOrderNum, sureOrderPrice,
          sureStillPrice);
    }
    // Resolves the numeric id held at the break to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
