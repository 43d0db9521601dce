/*
 * Binds the activity_ac layout to a RecyclerView and an ImageView found under its LinearLayout
 * root. inflate builds the tree and delegates to bind. bind looks up activity_recycler and then
 * order_coupon_back, and constructs the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final ImageView orderCouponBack;

  private ActivityAcBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecycler, @NonNull ImageView orderCouponBack) {
    this.rootView = rootView;
    this.activityRecycler = activityRecycler;
    this.orderCouponBack = orderCouponBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Example: if activity_recycler is present but order_coupon_back is not, the break leaves id
    // at R.id.order_coupon_back, so that is the name reported.
    missingId: {
      id = R.id.activity_recycler;
      // A view carrying this id but of another class throws ClassCastException here instead of
      // reaching the missing-id message.
      RecyclerView activityRecycler = (RecyclerView) rootView.findViewById(id);
      if (activityRecycler == null) {
        break missingId;
      }

      id = R.id.order_coupon_back;
      ImageView orderCouponBack = (ImageView) rootView.findViewById(id);
      if (orderCouponBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityAcBinding((LinearLayout) rootView, activityRecycler, orderCouponBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
