package com.sc.wxyk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

/**
 * Binds QaGainsActivity's views by id and routes its clicks. The constructor fills six fields and
 * puts a listener on four clickable views: the back image, the withdraw text, the account entry
 * and the info entry. Each listener calls onViewClicked with the clicked view. unbind nulls the
 * fields, removes the four listeners and clears the target, so a second call throws
 * IllegalStateException.
 */
public class QaGainsActivity_ViewBinding<T extends QaGainsActivity> implements Unbinder {
  protected T target;

  /**
   * These four hold the clickable views so unbind can detach their listeners; two of them, the
   * account and info entries, are not fields on the activity.
   */
  private View view2131297612;
  private View view2131296507;
  private View view2131297107;
  private View view2131297104;

  @UiThread
  public QaGainsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are fetched once with findRequiredView and then
    // cast, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.gains_title_back, "field 'gainsTitleBack' and method 'onViewClicked'");
    target.gainsTitleBack = Utils.castView(view, R.id.gains_title_back, "field 'gainsTitleBack'", ImageView.class);
    view2131297107 = view;
    // Each listener passes the clicked view through, letting onViewClicked choose the action by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gainsListRefresh = Utils.findRequiredViewAsType(source, R.id.gains_list_refresh, "field 'gainsListRefresh'", BGARefreshLayout.class);
    target.gainsList = Utils.findRequiredViewAsType(source, R.id.gains_list, "field 'gainsList'", RecyclerView.class);
    target.allGains = Utils.findRequiredViewAsType(source, R.id.all_gains, "field 'allGains'", TextView.class);
    target.readyCash = Utils.findRequiredViewAsType(source, R.id.ready_cash, "field 'readyCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_to_account, "field 'cashToAccount' and method 'onViewClicked'");
    target.cashToAccount = Utils.castView(view, R.id.cash_to_account, "field 'cashToAccount'", TextView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account, "method 'onViewClicked'");
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gains_info, "method 'onViewClicked'");
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gainsTitleBack = null;
    target.gainsListRefresh = null;
    target.gainsList = null;
    target.allGains = null;
    target.readyCash = null;
    target.cashToAccount = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;

    this.target = null;
  }
}
