/*
 * Wraps the activity_earing layout: a LinearLayout root and twelve child views, namely four
 * TextViews, a Button, an ImageView, a nested LinearLayout, three plain Views, a RecyclerView and
 * a BGARefreshLayout from the refresh library. Both inflate overloads pass the inflated root to
 * bind, which resolves all twelve ids in a fixed order and builds the holder only when every one
 * is found. Callers then reach each view through the final fields and the root through getRoot.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public final class ActivityEaringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applySettlementBtn;

  @NonNull
  public final TextView cumulativeBillingCycle;

  @NonNull
  public final ImageView incomeBack;

  @NonNull
  public final LinearLayout settlementBllingBtn;

  @NonNull
  public final TextView settlementDay;

  /**
   * strut1, strut3 and strut4 are typed as plain View, so the lookup accepts a view of any class
   * carrying those ids.
   */
  @NonNull
  public final View strut1;

  @NonNull
  public final View strut3;

  @NonNull
  public final View strut4;

  @NonNull
  public final TextView totalIncomePrice;

  /**
   * The RecyclerView and the BGARefreshLayout are separate lookups; bind does not check how they
   * are nested, only that both ids exist under the root.
   */
  @NonNull
  public final RecyclerView totalIncomeRecyclerView;

  @NonNull
  public final BGARefreshLayout totalIncomeRefresh;

  @NonNull
  public final TextView totalOrderNum;

  private ActivityEaringBinding(@NonNull LinearLayout rootView, @NonNull Button applySettlementBtn,
      @NonNull TextView cumulativeBillingCycle, @NonNull ImageView incomeBack,
      @NonNull LinearLayout settlementBllingBtn, @NonNull TextView settlementDay,
      @NonNull View strut1, @NonNull View strut3, @NonNull View strut4,
      @NonNull TextView totalIncomePrice, @NonNull RecyclerView totalIncomeRecyclerView,
      @NonNull BGARefreshLayout totalIncomeRefresh, @NonNull TextView totalOrderNum) {
    // The constructor is private, so instances come only from bind, which has already checked
    // every argument for null.
    this.rootView = rootView;
    this.applySettlementBtn = applySettlementBtn;
    this.cumulativeBillingCycle = cumulativeBillingCycle;
    this.incomeBack = incomeBack;
    this.settlementBllingBtn = settlementBllingBtn;
    this.settlementDay = settlementDay;
    this.strut1 = strut1;
    this.strut3 = strut3;
    this.strut4 = strut4;
    this.totalIncomePrice = totalIncomePrice;
    this.totalIncomeRecyclerView = totalIncomeRecyclerView;
    this.totalIncomeRefresh = totalIncomeRefresh;
    this.totalOrderNum = totalOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEaringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView below dereferences parent, so a null parent there
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_earing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEaringBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first absent id in this sequence of twelve is the one
    // reported, and nothing after it is searched.
    missingId: {
      id = R.id.apply_settlement_btn;
      Button applySettlementBtn = rootView.findViewById(id);
      if (applySettlementBtn == null) {
        break missingId;
      }

      id = R.id.cumulative_billing_cycle;
      TextView cumulativeBillingCycle = rootView.findViewById(id);
      if (cumulativeBillingCycle == null) {
        break missingId;
      }

      id = R.id.income_back;
      ImageView incomeBack = rootView.findViewById(id);
      if (incomeBack == null) {
        break missingId;
      }

      id = R.id.settlement_blling_btn;
      LinearLayout settlementBllingBtn = rootView.findViewById(id);
      if (settlementBllingBtn == null) {
        break missingId;
      }

      id = R.id.settlement_day;
      TextView settlementDay = rootView.findViewById(id);
      if (settlementDay == null) {
        break missingId;
      }

      id = R.id.strut1;
      View strut1 = rootView.findViewById(id);
      if (strut1 == null) {
        break missingId;
      }

      id = R.id.strut3;
      View strut3 = rootView.findViewById(id);
      if (strut3 == null) {
        break missingId;
      }

      id = R.id.strut4;
      View strut4 = rootView.findViewById(id);
      if (strut4 == null) {
        break missingId;
      }

      id = R.id.total_income_price;
      TextView totalIncomePrice = rootView.findViewById(id);
      if (totalIncomePrice == null) {
        break missingId;
      }

      id = R.id.total_income_recyclerView;
      RecyclerView totalIncomeRecyclerView = rootView.findViewById(id);
      if (totalIncomeRecyclerView == null) {
        break missingId;
      }

      // The assignment to this library type fails with a ClassCastException if a view of a
      // different class carries this id.
      id = R.id.total_income_refresh;
      BGARefreshLayout totalIncomeRefresh = rootView.findViewById(id);
      if (totalIncomeRefresh == null) {
        break missingId;
      }

      id = R.id.total_order_num;
      TextView totalOrderNum = rootView.findViewById(id);
      if (totalOrderNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast then requires a
      // LinearLayout root.
      return new ActivityEaringBinding((LinearLayout) rootView, applySettlementBtn,
          cumulativeBillingCycle, incomeBack, settlementBllingBtn, settlementDay, strut1, strut3,
          strut4, totalIncomePrice, totalIncomeRecyclerView, totalIncomeRefresh, totalOrderNum);
    }
    // id still holds the id of the lookup that failed, and getResourceName converts it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
