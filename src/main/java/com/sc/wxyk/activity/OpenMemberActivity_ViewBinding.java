/*
 * Wires OpenMemberActivity's views and click handling by id. The constructor fills the list,
 * empty-state and button fields and attaches listeners to the open button and the back view, each
 * forwarding to onViewClicked. unbind clears the fields, detaches both listeners and drops the
 * target, so calling it twice throws.
 */
package com.sc.wxyk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class OpenMemberActivity_ViewBinding<T extends OpenMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Back view; kept only so unbind can remove its listener, since it has no field on the activity.
   */
  private View view2131297537;
  private View view2131297677;

  @UiThread
  public OpenMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.memberListRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_list_recyclerView, "field 'memberListRecyclerView'", RecyclerView.class);
    target.no_record = Utils.findRequiredViewAsType(source, R.id.no_record, "field 'no_record'", RelativeLayout.class);
    // The open button is looked up once and reused both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.open_now, "field 'open_now' and method 'onViewClicked'");
    target.open_now = Utils.castView(view, R.id.open_now, "field 'open_now'", Button.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_list_back, "method 'onViewClicked'");
    view2131297537 = view;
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

    target.memberListRecyclerView = null;
    target.no_record = null;
    target.open_now = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;

    this.target = null;
  }
}
