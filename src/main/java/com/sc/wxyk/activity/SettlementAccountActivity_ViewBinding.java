/*
 * Wires SettlementAccountActivity to its layout for ButterKnife. Five fields are filled from
 * required views. The back and confirm buttons both call onViewClicked with the clicked view,
 * which switches on its id. unbind nulls the fields, detaches both listeners and clears target, so
 * a second unbind throws IllegalStateException.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class SettlementAccountActivity_ViewBinding<T extends SettlementAccountActivity> implements Unbinder {
  protected T target;

  private View settlementResultBackView;

  private View settlementConformView;

  public SettlementAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wechatAccountName = Utils.findRequiredViewAsType(source, R.id.wechat_account_name, "field 'wechatAccountName'", TextView.class);
    target.wechatWay = Utils.findRequiredViewAsType(source, R.id.wechat_way, "field 'wechatWay'", RelativeLayout.class);
    target.alipayAccountName = Utils.findRequiredViewAsType(source, R.id.alipay_account_name, "field 'alipayAccountName'", TextView.class);
    target.alipayWay = Utils.findRequiredViewAsType(source, R.id.alipay_way, "field 'alipayWay'", RelativeLayout.class);
    target.settlementPrice = Utils.findRequiredViewAsType(source, R.id.settlement_price, "field 'settlementPrice'", TextView.class);
    // These two views have no field in the activity; only this binding holds them, so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.settlement_result_back, "method 'onViewClicked'");
    settlementResultBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier bound click is still
    // pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_conform, "method 'onViewClicked'");
    settlementConformView = view;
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

    target.wechatAccountName = null;
    target.wechatWay = null;
    target.alipayAccountName = null;
    target.alipayWay = null;
    target.settlementPrice = null;

    settlementResultBackView.setOnClickListener(null);
    settlementResultBackView = null;
    settlementConformView.setOnClickListener(null);
    settlementConformView = null;

    this.target = null;
  }
}
