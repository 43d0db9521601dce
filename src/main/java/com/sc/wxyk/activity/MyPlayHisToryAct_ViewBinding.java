/*
 * Connects MyPlayHisToryAct's view fields to the views found under a given root, and routes
 * back-button clicks to its onViewClicked. The constructor fills every field at once. unbind
 * clears those fields and the saved back-button view, and after that the binding cannot be used
 * again.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class MyPlayHisToryAct_ViewBinding<T extends MyPlayHisToryAct> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View mainTopBackView;

  public MyPlayHisToryAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method if the id is absent,
    // so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "field 'toolbarPublicBack' and method 'onViewClicked'");
    target.toolbarPublicBack = Utils.castView(view, R.id.mainTopBack, "field 'toolbarPublicBack'", ImageView.class);
    mainTopBackView = view;
    // The debouncing listener drops clicks that come too close together, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarPublicTitle = Utils.findRequiredViewAsType(source, R.id.mainTopTitle, "field 'toolbarPublicTitle'", TextView.class);
    target.recPlau = Utils.findRequiredViewAsType(source, R.id.rec_plau, "field 'recPlau'", RecyclerView.class);
    target.courseListRefresh = Utils.findRequiredViewAsType(source, R.id.courseList_refresh, "field 'courseListRefresh'", BGARefreshLayout.class);
    target.courseListStateView = Utils.findRequiredViewAsType(source, R.id.course_list_stateView, "field 'courseListStateView'", RelativeLayout.class);
    target.llLiveListActivity = Utils.findRequiredViewAsType(source, R.id.ll_live_list_activity, "field 'llLiveListActivity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarPublicBack = null;
    target.toolbarPublicTitle = null;
    target.recPlau = null;
    target.courseListRefresh = null;
    target.courseListStateView = null;
    target.llLiveListActivity = null;

    mainTopBackView.setOnClickListener(null);
    mainTopBackView = null;

    this.target = null;
  }
}
