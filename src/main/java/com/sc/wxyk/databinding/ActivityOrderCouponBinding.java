/*
 * Wraps the activity_order_coupon layout so callers reach its root LinearLayout and its
 * FrameLayout with ID fragmentContainer through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which finds the one required child
 * and builds the binding, or throws when that child is absent.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sc.wxyk.R;

public final class ActivityOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater fit the root's layout params to that container, while false
    // holds off attaching so bind works on the same detached tree either way; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCouponBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityOrderCouponBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
