/*
 * Binds the take-coupon dialog layout, whose ConstraintLayout root holds three text views and a
 * RecyclerView, to typed fields. inflate builds the view tree from the layout resource, optionally
 * adds it to the given parent, and hands the root to bind; bind can also be called on a root
 * inflated elsewhere. Lookups run in declaration order, and the first view missing from the tree
 * stops binding with a NullPointerException naming that ID's resource.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class LayoutDialogTakeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notNeed;

  @NonNull
  public final TextView takeAll;

  @NonNull
  public final RecyclerView takeCouponListView;

  @NonNull
  public final TextView topTxt;

  private LayoutDialogTakeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notNeed, @NonNull TextView takeAll,
      @NonNull RecyclerView takeCouponListView, @NonNull TextView topTxt) {
    this.rootView = rootView;
    this.notNeed = notNeed;
    this.takeAll = takeAll;
    this.takeCouponListView = takeCouponListView;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTakeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTakeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params for the root from the
    // parent, while addView below does the attaching only when it is asked for.
    View root = inflater.inflate(R.layout.layout_dialog_take_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTakeCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: each failed lookup breaks out to the code after
    // it and skips the constructor call.
    missingId: {
      id = R.id.not_need;
      TextView notNeed = rootView.findViewById(id);
      if (notNeed == null) {
        break missingId;
      }

      id = R.id.take_all;
      TextView takeAll = rootView.findViewById(id);
      if (takeAll == null) {
        break missingId;
      }

      id = R.id.take_coupon_list_view;
      // findViewById is generic, so the result is cast to RecyclerView on assignment; a view of
      // another type under this ID fails with ClassCastException.
      RecyclerView takeCouponListView = rootView.findViewById(id);
      if (takeCouponListView == null) {
        break missingId;
      }

      id = R.id.topTxt;
      TextView topTxt = rootView.findViewById(id);
      if (topTxt == null) {
        break missingId;
      }

      return new LayoutDialogTakeCouponBinding((ConstraintLayout) rootView, notNeed, takeAll,
          takeCouponListView, topTxt);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
