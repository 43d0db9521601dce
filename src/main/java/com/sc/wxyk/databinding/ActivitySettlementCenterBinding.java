/*
 * Gives the activity_settlement_center layout a view holder with a back ImageView, a RecyclerView,
 * a BGARefreshLayout from the bingoogolapple refresh library and a TextView. inflate produces the
 * view tree and passes its root to bind. bind resolves the four children in a fixed order and
 * either returns the holder or throws NullPointerException naming the first id it could not find.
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
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivitySettlementCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settlementCycleBack;

  @NonNull
  public final RecyclerView settlemnentRecyclerView;

  @NonNull
  public final BGARefreshLayout settlemnentRefresh;

  @NonNull
  public final TextView totalCycle;

  private ActivitySettlementCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settlementCycleBack, @NonNull RecyclerView settlemnentRecyclerView,
      @NonNull BGARefreshLayout settlemnentRefresh, @NonNull TextView totalCycle) {
    this.rootView = rootView;
    this.settlementCycleBack = settlementCycleBack;
    this.settlemnentRecyclerView = settlemnentRecyclerView;
    this.settlemnentRefresh = settlemnentRefresh;
    this.totalCycle = totalCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and attaching is left to addView, so the returned root
    // is the layout's own root and not parent, which is what bind and the LinearLayout cast need.
    View root = inflater.inflate(R.layout.activity_settlement_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementCenterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // reported below.
    int id;
    missingId: {
      id = R.id.settlement_cycle_back;
      ImageView settlementCycleBack = (ImageView) rootView.findViewById(id);
      if (settlementCycleBack == null) {
        break missingId;
      }

      id = R.id.settlemnent_recyclerView;
      RecyclerView settlemnentRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (settlemnentRecyclerView == null) {
        break missingId;
      }

      id = R.id.settlemnent_refresh;
      // The cast needs the view under settlemnent_refresh to be a BGARefreshLayout or a subclass;
      // any other class throws ClassCastException rather than reaching the missing-id path.
      BGARefreshLayout settlemnentRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (settlemnentRefresh == null) {
        break missingId;
      }

      id = R.id.total_cycle;
      TextView totalCycle = (TextView) rootView.findViewById(id);
      if (totalCycle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails if the layout root is not
      // a LinearLayout.
      return new ActivitySettlementCenterBinding((LinearLayout) rootView, settlementCycleBack,
          settlemnentRecyclerView, settlemnentRefresh, totalCycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
