/*
 * Binds the coupon layout, a LinearLayout root with a SlidingTabLayout and a ViewPager, to typed
 * fields. inflate creates the tree and calls bind, which requires both views and throws naming the
 * first one missing. Linking the tab strip to the pager is left to the caller.
 */
package com.sc.wxyk.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.sc.wxyk.R;

public final class ActivityCouponBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  private ActivityCouponBinding(LinearLayout rootView, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, so the binding
    // always wraps the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCouponBinding bind(View rootView) {
    int id;
    // tabLayout is checked first, so when both views are absent the message names only tabLayout.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast rejects a root that is not a LinearLayout with ClassCastException even after both
      // lookups succeeded.
      return new ActivityCouponBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
