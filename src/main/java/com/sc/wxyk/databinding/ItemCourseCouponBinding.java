/*
 * Binds the coupon row layout R.layout.item_course_coupon: a LinearLayout root with two nested
 * LinearLayouts and five TextViews, all exposed as public final fields. Construction always goes
 * inflate, then bind, then the private constructor. bind walks the seven ids in a fixed order and
 * stops at the first one the tree lacks. That id's resource name goes into a NullPointerException,
 * so callers get either all seven views or an exception.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemCourseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id inside the root, so it is a different object from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llConsumeTip;

  @NonNull
  public final LinearLayout llValidity;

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

  private ItemCourseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsumeTip, @NonNull LinearLayout llValidity,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponRange,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponType,
      @NonNull TextView tvTakeCoupon) {
    this.rootView = rootView;
    this.llConsumeTip = llConsumeTip;
    this.llValidity = llValidity;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponRange = tvCouponRange;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvTakeCoupon = tvTakeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then searches and casts.
    View root = inflater.inflate(R.layout.item_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: a layout that lacks tv_coupon_time and tv_take_coupon passes the first four
    // checks, breaks at tv_coupon_time and reports only that id. The later missing view is
    // reported only once the earlier one is restored.
    missingId: {
      id = R.id.ll_consumeTip;
      LinearLayout llConsumeTip = rootView.findViewById(id);
      if (llConsumeTip == null) {
        break missingId;
      }

      id = R.id.ll_validity;
      LinearLayout llValidity = rootView.findViewById(id);
      if (llValidity == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // and it runs only after all seven lookups have succeeded.
      return new ItemCourseCouponBinding((LinearLayout) rootView, llConsumeTip, llValidity,
          tvCouponPrice, tvCouponRange, tvCouponTime, tvCouponType, tvTakeCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
