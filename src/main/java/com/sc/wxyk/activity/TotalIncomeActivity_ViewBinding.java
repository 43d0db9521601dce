/*
 * Connects TotalIncomeActivity's annotated fields to views in its inflated layout and sends clicks
 * on the apply, back and settlement-center buttons to onViewClicked. The constructor looks up each
 * required view by id; a missing view or one of the wrong type throws. unbind reverses the work by
 * clearing the fields and detaching the listeners, and can run only once.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class TotalIncomeActivity_ViewBinding<T extends TotalIncomeActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clicked view is kept here only so unbind can remove its listener.
   */
  private View view2131297178;

  private View view2131298057;

  private View view2131296403;

  public TotalIncomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.totalIncomePrice = Utils.findRequiredViewAsType(source, R.id.total_income_price, "field 'totalIncomePrice'", TextView.class);
    target.totalOrderNum = Utils.findRequiredViewAsType(source, R.id.total_order_num, "field 'totalOrderNum'", TextView.class);
    target.cumulativeBillingCycle = Utils.findRequiredViewAsType(source, R.id.cumulative_billing_cycle, "field 'cumulativeBillingCycle'", TextView.class);
    // The apply button is both a field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.apply_settlement_btn, "field 'applySettlementBtn' and method 'onViewClicked'");
    target.applySettlementBtn = Utils.castView(view, R.id.apply_settlement_btn, "field 'applySettlementBtn'", Button.class);
    view2131296403 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settlementDay = Utils.findRequiredViewAsType(source, R.id.settlement_day, "field 'settlementDay'", TextView.class);
    target.totalIncomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.total_income_recyclerView, "field 'totalIncomeRecyclerView'", RecyclerView.class);
    target.totalIncomeRefresh = Utils.findRequiredViewAsType(source, R.id.total_income_refresh, "field 'totalIncomeRefresh'", BGARefreshLayout.class);
    // The back button has no field; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.income_back, "method 'onViewClicked'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_blling_btn, "method 'onViewClicked'");
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.totalIncomePrice = null;
    target.totalOrderNum = null;
    target.cumulativeBillingCycle = null;
    target.applySettlementBtn = null;
    target.settlementDay = null;
    target.totalIncomeRecyclerView = null;
    target.totalIncomeRefresh = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;

    this.target = null;
  }
}
