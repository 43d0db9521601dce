/*
 * Binds the activity_pay_success layout, a LinearLayout root with three TextViews, a LinearLayout
 * and an ImageView, to final typed fields. Callers inflate through either overload, both ending in
 * bind, or bind a tree they already hold; bind resolves each child by ID in field order and builds
 * the binding or throws naming the first ID it could not find.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishPayBack;

  @NonNull
  public final LinearLayout joinClassLin;

  @NonNull
  public final TextView joinClassTv;

  @NonNull
  public final ImageView myOrderBack;

  @NonNull
  public final TextView payBack;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishPayBack, @NonNull LinearLayout joinClassLin,
      @NonNull TextView joinClassTv, @NonNull ImageView myOrderBack, @NonNull TextView payBack) {
    this.rootView = rootView;
    this.finishPayBack = finishPayBack;
    this.joinClassLin = joinClassLin;
    this.joinClassTv = joinClassTv;
    this.myOrderBack = myOrderBack;
    this.payBack = payBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not fitted to
    // any container and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps getRoot() pointing at the
    // layout's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its ID.
    int id;
    // id is set before each search, so after a break it holds the missing view's ID; the order
    // finish_pay_back, join_class_lin, join_class_tv, my_order_back, pay_back decides which ID is
    // reported when more than one is missing.
    missingId: {
      id = R.id.finish_pay_back;
      TextView finishPayBack = rootView.findViewById(id);
      if (finishPayBack == null) {
        break missingId;
      }

      id = R.id.join_class_lin;
      LinearLayout joinClassLin = rootView.findViewById(id);
      if (joinClassLin == null) {
        break missingId;
      }

      id = R.id.join_class_tv;
      TextView joinClassTv = rootView.findViewById(id);
      if (joinClassTv == null) {
        break missingId;
      }

      id = R.id.my_order_back;
      ImageView myOrderBack = rootView.findViewById(id);
      if (myOrderBack == null) {
        break missingId;
      }

      id = R.id.pay_back;
      TextView payBack = rootView.findViewById(id);
      if (payBack == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; bind on any other view type throws
      // ClassCastException once all children are found.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, finishPayBack, joinClassLin,
          joinClassTv, myOrderBack, payBack);
    }
    // For a missing pay_back, id still holds R.id.pay_back, so the message ends in id/pay_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
