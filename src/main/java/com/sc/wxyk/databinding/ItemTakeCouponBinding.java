/*
 * Binds one coupon row: inflate builds the item_take_coupon layout and hands the root to bind,
 * which finds six text views by id and keeps them, with the ConstraintLayout root, in final public
 * fields. Callers either inflate a new row or call bind on a view that is already inflated.
 * Lookups run in a fixed order, and the first one that finds nothing ends bind with an exception
 * that names that id. So any binding that is returned holds all six views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ItemTakeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iconMoney;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponRange;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvTakeCoupon;

  private ItemTakeCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iconMoney,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponRange,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponType,
      @NonNull TextView tvTakeCoupon) {
    this.rootView = rootView;
    this.iconMoney = iconMoney;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRange = tvCouponRange;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvTakeCoupon = tvTakeCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // width and height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that suit parent, while
    // attaching is left to the addView call below, so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.item_take_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iconMoney;
      TextView iconMoney = rootView.findViewById(id);
      if (iconMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_range;
      TextView tvCouponRange = rootView.findViewById(id);
      if (tvCouponRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_take_coupon;
      TextView tvTakeCoupon = rootView.findViewById(id);
      if (tvTakeCoupon == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a layout whose top element is
      // not a ConstraintLayout fails here with a ClassCastException, not with the missing-view
      // error.
      return new ItemTakeCouponBinding((ConstraintLayout) rootView, iconMoney, tvCouponPrice,
          tvCouponRange, tvCouponTime, tvCouponType, tvTakeCoupon);
    }
    // id still holds the lookup that failed; for example, if tv_coupon_range is absent,
    // tv_coupon_time and later ids are never searched, and the message ends with the resource name
    // of tv_coupon_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
