/*
 * Binds the payment screen's six text and layout fields from a source view. It sends clicks on the
 * back view and the pay button to the same onViewClicked, which switches on the view id. unbind
 * clears the fields and listeners and may run only once.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class SureOrderActivity_ViewBinding<T extends SureOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view2131297555;

  /**
   * The pay button, kept so unbind can remove its listener.
   */
  private View view2131297642;

  public SureOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another type; the quoted text names the field
    // in that error.
    target.sureOrderNum = Utils.findRequiredViewAsType(source, R.id.sure_order_num, "field 'sureOrderNum'", TextView.class);
    target.sureOrderPrice = Utils.findRequiredViewAsType(source, R.id.sure_order_price, "field 'sureOrderPrice'", TextView.class);
    target.sureAccountPrice = Utils.findRequiredViewAsType(source, R.id.sure_account_price, "field 'sureAccountPrice'", TextView.class);
    target.sureStillPrice = Utils.findRequiredViewAsType(source, R.id.sure_still_price, "field 'sureStillPrice'", TextView.class);
    target.sureAccountLayout = Utils.findRequiredViewAsType(source, R.id.sure_account_layout, "field 'sureAccountLayout'", LinearLayout.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_order_back, "method 'onViewClicked'");
    view2131297555 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two pay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_now, "method 'onViewClicked'");
    view2131297642 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sureOrderNum = null;
    target.sureOrderPrice = null;
    target.sureAccountPrice = null;
    target.sureStillPrice = null;
    target.sureAccountLayout = null;
    target.payTypeTv = null;

    // Both listeners are removed before their references are dropped.
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;

    this.target = null;
  }
}
