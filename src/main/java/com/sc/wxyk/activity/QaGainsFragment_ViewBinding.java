/*
 * Binds the views of a QaGainsFragment from its layout and routes their clicks back to it. The
 * constructor looks up each required view in source and assigns the refresh layout, the list and
 * three text views to the target's fields. It gives the cash_to_account, my_account and gains_info
 * views a debouncing listener that forwards to target.onViewClicked. unbind reverses this: it
 * clears the fields and listeners and drops the target.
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

public class QaGainsFragment_ViewBinding<T extends QaGainsFragment> implements Unbinder {
  protected T target;

  private View view2131296508;

  private View view2131297549;

  private View view2131297066;

  public QaGainsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gainsListRefresh = Utils.findRequiredViewAsType(source, R.id.gains_list_refresh, "field 'gainsListRefresh'", BGARefreshLayout.class);
    target.gainsList = Utils.findRequiredViewAsType(source, R.id.gains_list, "field 'gainsList'", RecyclerView.class);
    target.allGains = Utils.findRequiredViewAsType(source, R.id.all_gains, "field 'allGains'", TextView.class);
    target.readyCash = Utils.findRequiredViewAsType(source, R.id.ready_cash, "field 'readyCash'", TextView.class);
    // cash_to_account is both a field and a click source, so it is looked up once as a plain View
    // and then cast to TextView. The same view is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cash_to_account, "field 'cashToAccount' and method 'onViewClicked'");
    target.cashToAccount = Utils.castView(view, R.id.cash_to_account, "field 'cashToAccount'", TextView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account, "method 'onViewClicked'");
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gains_info, "method 'onViewClicked'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gainsListRefresh = null;
    target.gainsList = null;
    target.allGains = null;
    target.readyCash = null;
    target.cashToAccount = null;

    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;

    this.target = null;
  }
}
