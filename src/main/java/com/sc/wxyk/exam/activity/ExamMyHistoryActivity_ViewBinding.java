/*
 * Connects ExamMyHistoryActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It also gives the back button and
 * the two filter bars click listeners that all call the activity's onViewClicked with the clicked
 * view. unbind reverses this by nulling the fields and removing the listeners, and it may run only
 * once.
 */
package com.sc.wxyk.exam.activity;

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

public class ExamMyHistoryActivity_ViewBinding<T extends ExamMyHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297377;

  private View view2131296899;

  private View view2131296893;

  @UiThread
  public ExamMyHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    target.examHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_history_recyclerView, "field 'examHistoryRecyclerView'", RecyclerView.class);
    target.examHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.exam_history_refresh, "field 'examHistoryRefresh'", BGARefreshLayout.class);
    target.examHistoryTypeTv = Utils.findRequiredViewAsType(source, R.id.exam_history_type_tv, "field 'examHistoryTypeTv'", TextView.class);
    target.examHistoryTypeImg = Utils.findRequiredViewAsType(source, R.id.exam_history_type_img, "field 'examHistoryTypeImg'", ImageView.class);
    target.examHistoryOrderTv = Utils.findRequiredViewAsType(source, R.id.exam_history_order_tv, "field 'examHistoryOrderTv'", TextView.class);
    target.examHistoryOrderArrow = Utils.findRequiredViewAsType(source, R.id.exam_history_order_arrow, "field 'examHistoryOrderArrow'", ImageView.class);
    target.popTarget = Utils.findRequiredView(source, R.id.popTarget, "field 'popTarget'");
    view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    view2131297377 = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_history_type_layout, "method 'onViewClicked'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_history_order_layout, "method 'onViewClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.examHistoryRecyclerView = null;
    target.examHistoryRefresh = null;
    target.examHistoryTypeTv = null;
    target.examHistoryTypeImg = null;
    target.examHistoryOrderTv = null;
    target.examHistoryOrderArrow = null;
    target.popTarget = null;

    // Removing each listener drops the reference it holds to the activity.
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;

    this.target = null;
  }
}
