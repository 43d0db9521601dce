/*
 * Provides a view holder for the activity_settlement_interval layout: eight children, mostly
 * TextViews plus a back ImageView, a RecyclerView and a BGARefreshLayout, found under a
 * LinearLayout root. inflate creates the tree and calls bind. bind either returns a holder whose
 * fields are all non-null or throws NullPointerException naming the first missing id. The class
 * only stores references and sets no view content itself.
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

public final class ActivitySettlementIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popularizeIncome;

  @NonNull
  public final TextView rewardIncome;

  @NonNull
  public final TextView settlementDes;

  @NonNull
  public final ImageView settlementIntervalBack;

  @NonNull
  public final TextView settlementTotalIncome;

  @NonNull
  public final RecyclerView settlemnentDetailRecyclerView;

  @NonNull
  public final BGARefreshLayout settlemnentDetailRefresh;

  @NonNull
  public final TextView titleName;

  /**
   * Parameter order must match the argument order in bind; several neighbours share the TextView
   * type, so a swap would still compile but wire the wrong views.
   */
  private ActivitySettlementIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularizeIncome, @NonNull TextView rewardIncome,
      @NonNull TextView settlementDes, @NonNull ImageView settlementIntervalBack,
      @NonNull TextView settlementTotalIncome,
      @NonNull RecyclerView settlemnentDetailRecyclerView,
      @NonNull BGARefreshLayout settlemnentDetailRefresh, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.popularizeIncome = popularizeIncome;
    this.rewardIncome = rewardIncome;
    this.settlementDes = settlementDes;
    this.settlementIntervalBack = settlementIntervalBack;
    this.settlementTotalIncome = settlementTotalIncome;
    this.settlemnentDetailRecyclerView = settlemnentDetailRecyclerView;
    this.settlemnentDetailRefresh = settlemnentDetailRefresh;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the return value so bind gets the
    // layout root; attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settlement_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementIntervalBinding bind(@NonNull View rootView) {
    // Lookups run in field order; for example, if settlement_des is missing, popularize_income and
    // reward_income resolve first, then the break leaves id equal to R.id.settlement_des and that
    // name appears in the message.
    int id;
    missingId: {
      id = R.id.popularize_income;
      TextView popularizeIncome = (TextView) rootView.findViewById(id);
      if (popularizeIncome == null) {
        break missingId;
      }

      id = R.id.reward_income;
      TextView rewardIncome = (TextView) rootView.findViewById(id);
      if (rewardIncome == null) {
        break missingId;
      }

      id = R.id.settlement_des;
      TextView settlementDes = (TextView) rootView.findViewById(id);
      if (settlementDes == null) {
        break missingId;
      }

      id = R.id.settlement_interval_back;
      ImageView settlementIntervalBack = (ImageView) rootView.findViewById(id);
      if (settlementIntervalBack == null) {
        break missingId;
      }

      id = R.id.settlement_total_income;
      TextView settlementTotalIncome = (TextView) rootView.findViewById(id);
      if (settlementTotalIncome == null) {
        break missingId;
      }

      id = R.id.settlemnent_detail_recyclerView;
      // A view found under this id that is not a RecyclerView throws ClassCastException here, not
      // the missing-view error.
      RecyclerView settlemnentDetailRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (settlemnentDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.settlemnent_detail_refresh;
      BGARefreshLayout settlemnentDetailRefresh = (BGARefreshLayout) rootView.findViewById(id);
      if (settlemnentDetailRefresh == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // All eight references are known non-null at this point, which is what the @NonNull fields
      // promise to callers.
      return new ActivitySettlementIntervalBinding((LinearLayout) rootView, popularizeIncome,
          rewardIncome, settlementDes, settlementIntervalBack, settlementTotalIncome,
          settlemnentDetailRecyclerView, settlemnentDetailRefresh, titleName);
    }
    // The block is left only by break, so reaching this line means one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
