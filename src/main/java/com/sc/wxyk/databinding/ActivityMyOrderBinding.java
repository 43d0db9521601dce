/*
 * Binds the activity_my_order layout, a LinearLayout root holding a RecyclerView and a
 * BGARefreshLayout, to two public fields. inflate creates the layout and passes its root to bind.
 * bind checks both ids and either returns the binding or throws a NullPointerException naming the
 * missing id.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

/**
 * 使用 ViewBinding

 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myOrderRecyclerView;

  @NonNull
  public final BGARefreshLayout myOrderRefresh;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myOrderRecyclerView, @NonNull BGARefreshLayout myOrderRefresh) {
    this.rootView = rootView;
    this.myOrderRecyclerView = myOrderRecyclerView;
    this.myOrderRefresh = myOrderRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // The RecyclerView is checked before the refresh layout, so a layout missing both reports
      // my_order_recyclerView.
      id = R.id.my_order_recyclerView;
      RecyclerView myOrderRecyclerView = rootView.findViewById(id);
      if (myOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_order_refresh;
      BGARefreshLayout myOrderRefresh = rootView.findViewById(id);
      if (myOrderRefresh == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type throws ClassCastException after
      // both lookups succeed.
      return new ActivityMyOrderBinding((LinearLayout) rootView, myOrderRecyclerView,
          myOrderRefresh);
    }
    // Only reached by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
