/*
 * Binds the fragment_coupon layout, whose root is a RelativeLayout, to three typed children: a
 * TextView, a RecyclerView and a BGARefreshLayout. inflate creates the tree and forwards it to
 * bind, which looks up each child by id and builds the instance only when all three are present.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectCoupons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  private FragmentCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectCoupons, @NonNull RecyclerView recyclerView,
      @NonNull BGARefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collectCoupons = collectCoupons;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent with attach false and added by hand, so addView runs
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id still set to that view's id. The order
    // collectCoupons, recyclerView, refreshLayout therefore decides which one is reported when
    // several are missing.
    missingId: {
      id = R.id.collectCoupons;
      TextView collectCoupons = rootView.findViewById(id);
      if (collectCoupons == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BGARefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException even after all children were found.
      return new FragmentCouponBinding((RelativeLayout) rootView, collectCoupons, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
