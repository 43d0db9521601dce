/*
 * Connects SettlementCenterActivity's annotated fields and back-button handler to views inside the
 * given source view, and undoes that in unbind.
 */
package com.sc.wxyk.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class SettlementCenterActivity_ViewBinding<T extends SettlementCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131298062;

  @UiThread
  public SettlementCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type, so the layout and the fields must stay in step.
    target.totalCycle = Utils.findRequiredViewAsType(source, R.id.total_cycle, "field 'totalCycle'", TextView.class);
    target.settlemnentRecyclerView = Utils.findRequiredViewAsType(source, R.id.settlemnent_recyclerView, "field 'settlemnentRecyclerView'", RecyclerView.class);
    target.settlemnentRefresh = Utils.findRequiredViewAsType(source, R.id.settlemnent_refresh, "field 'settlemnentRefresh'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.settlement_cycle_back, "method 'onViewClicked'");
    view2131298062 = view;
    // The debouncing listener drops taps that arrive in quick succession, so they don't each call
    // onViewClicked and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.totalCycle = null;
    target.settlemnentRecyclerView = null;
    target.settlemnentRefresh = null;

    // Detaching the listener drops its reference to the activity along with the fields.
    view2131298062.setOnClickListener(null);
    view2131298062 = null;

    this.target = null;
  }
}
