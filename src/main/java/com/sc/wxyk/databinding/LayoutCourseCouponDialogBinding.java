/*
 * Binds a coupon dialog layout: inflate builds layout_course_coupon_dialog and passes the root to
 * bind, which finds the text view coupon_cancel and the RecyclerView coupon_list_view and keeps
 * them with the LinearLayout root. Lookups run in that order, and the first one that returns null
 * ends bind with a NullPointerException that names its id. A returned binding therefore always
 * holds both views.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutCourseCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCancel;

  @NonNull
  public final RecyclerView couponListView;

  private LayoutCourseCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponCancel, @NonNull RecyclerView couponListView) {
    this.rootView = rootView;
    this.couponCancel = couponCancel;
    this.couponListView = couponListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is left to addView, so bind gets the same root in
    // both cases.
    View root = inflater.inflate(R.layout.layout_course_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCouponDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.coupon_cancel;
      TextView couponCancel = rootView.findViewById(id);
      if (couponCancel == null) {
        break missingId;
      }

      id = R.id.coupon_list_view;
      RecyclerView couponListView = rootView.findViewById(id);
      if (couponListView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout raises a
      // ClassCastException here.
      return new LayoutCourseCouponDialogBinding((LinearLayout) rootView, couponCancel,
          couponListView);
    }
    // If coupon_cancel is absent, coupon_list_view is never searched, and the message names only
    // coupon_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
