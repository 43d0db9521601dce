/*
 * Connects SettlementIntervalActivity's seven annotated fields to views found in the given source
 * view, and clears them again in unbind.
 */
package com.sc.wxyk.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class SettlementIntervalActivity_ViewBinding<T extends SettlementIntervalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettlementIntervalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with its quoted description when the id is missing from the layout or the
    // view has another type, so renaming an id or a field needs a matching change on the other
    // side.
    target.settlementTotalIncome = Utils.findRequiredViewAsType(source, R.id.settlement_total_income, "field 'settlementTotalIncome'", TextView.class);
    target.popularizeIncome = Utils.findRequiredViewAsType(source, R.id.popularize_income, "field 'popularizeIncome'", TextView.class);
    target.rewardIncome = Utils.findRequiredViewAsType(source, R.id.reward_income, "field 'rewardIncome'", TextView.class);
    target.settlementDes = Utils.findRequiredViewAsType(source, R.id.settlement_des, "field 'settlementDes'", TextView.class);
    // The back image is bound only as a field; no click listener is set here, so the activity
    // attaches one itself in initView.
    target.settlementIntervalBack = Utils.findRequiredViewAsType(source, R.id.settlement_interval_back, "field 'settlementIntervalBack'", ImageView.class);
    target.settlemnentDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.settlemnent_detail_recyclerView, "field 'settlemnentDetailRecyclerView'", RecyclerView.class);
    target.settlemnentDetailRefresh = Utils.findRequiredViewAsType(source, R.id.settlemnent_detail_refresh, "field 'settlemnentDetailRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since target is nulled at the end, calling unbind twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.settlementTotalIncome = null;
    target.popularizeIncome = null;
    target.rewardIncome = null;
    target.settlementDes = null;
    target.settlementIntervalBack = null;
    target.settlemnentDetailRecyclerView = null;
    target.settlemnentDetailRefresh = null;

    // Clearing target releases the activity and arms the check above.
    this.target = null;
  }
}
