/*
 * Binds MyAccountActivity's balance text, record list, refresh layout and bottom line view from
 * the layout, and sends clicks on the back and recharge views to onViewClicked. unbind nulls those
 * fields and removes both listeners, and it throws if called twice.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  private View myAccountBackView;

  private View rechargeView;

  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myBanlance = Utils.findRequiredViewAsType(source, R.id.my_banlance, "field 'myBanlance'", TextView.class);
    target.myAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_account_recyclerView, "field 'myAccountRecyclerView'", RecyclerView.class);
    target.myAccountRefresh = Utils.findRequiredViewAsType(source, R.id.my_account_refresh, "field 'myAccountRefresh'", BGARefreshLayout.class);
    // line_bottom is bound as a plain View under the field name line and serves as the pop-up
    // anchor.
    target.line = Utils.findRequiredView(source, R.id.line_bottom, "field 'line'");
    // Back and recharge have no field; their views are kept here only so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.my_account_back, "method 'onViewClicked'");
    myAccountBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    rechargeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myBanlance = null;
    target.myAccountRecyclerView = null;
    target.myAccountRefresh = null;
    target.line = null;

    myAccountBackView.setOnClickListener(null);
    myAccountBackView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;

    this.target = null;
  }
}
