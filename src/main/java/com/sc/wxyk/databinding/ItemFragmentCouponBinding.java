/*
 * Wraps the item_fragment_coupon layout: a RelativeLayout root holding range, time and three money
 * text fields, two LinearLayout groups and a "more" text view. Callers either inflate it through
 * one of the inflate overloads or hand an already inflated root to bind. bind resolves all eight
 * children in a fixed order before it builds the binding, so an instance exists only when every
 * one of them was found. The public fields are final and are set once, so callers read the views
 * directly and never look them up again.
 */
package com.sc.wxyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sc.wxyk.R;

public final class ItemFragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponRange;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final TextView moneyDes1;

  @NonNull
  public final TextView moneyDes2;

  @NonNull
  public final TextView moneyDes3;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moreDes;

  private ItemFragmentCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponRange, @NonNull TextView couponTime,
      @NonNull LinearLayout desLayout, @NonNull TextView moneyDes1, @NonNull TextView moneyDes2,
      @NonNull TextView moneyDes3, @NonNull LinearLayout moneyLayout, @NonNull TextView moreDes) {
    this.rootView = rootView;
    this.couponRange = couponRange;
    this.couponTime = couponTime;
    this.desLayout = desLayout;
    this.moneyDes1 = moneyDes1;
    this.moneyDes2 = moneyDes2;
    this.moneyDes3 = moneyDes3;
    this.moneyLayout = moneyLayout;
    this.moreDes = moreDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a view that the caller adds to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the item root; if inflate attached the
    // view, it would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_fragment_coupon, parent, false);
    // Attaching is done by hand only after inflating, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets each failed lookup jump to the shared error path with id still holding
    // the failing resource ID.
    missingId: {
      // Lookups run in the order below, so if couponRange and moreDes are both absent, the error
      // reports couponRange.
      id = R.id.couponRange;
      TextView couponRange = rootView.findViewById(id);
      if (couponRange == null) {
        break missingId;
      }

      id = R.id.couponTime;
      TextView couponTime = rootView.findViewById(id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.desLayout;
      // desLayout and moneyLayout are typed as LinearLayout, so those IDs must be LinearLayouts in
      // the layout for the assignments to succeed.
      LinearLayout desLayout = rootView.findViewById(id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.moneyDes1;
      TextView moneyDes1 = rootView.findViewById(id);
      if (moneyDes1 == null) {
        break missingId;
      }

      id = R.id.moneyDes2;
      TextView moneyDes2 = rootView.findViewById(id);
      if (moneyDes2 == null) {
        break missingId;
      }

      id = R.id.moneyDes3;
      TextView moneyDes3 = rootView.findViewById(id);
      if (moneyDes3 == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.moreDes;
      TextView moreDes = rootView.findViewById(id);
      if (moreDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the root must be a RelativeLayout for
      // the cast.
      return new ItemFragmentCouponBinding((RelativeLayout) rootView, couponRange, couponTime,
          desLayout, moneyDes1, moneyDes2, moneyDes3, moneyLayout, moreDes);
    }
    // The resource name gives a readable ID in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
