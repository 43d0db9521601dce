/*
 * Binds the course list fragment's recycler view, filter menu and refresh layout from its inflated
 * view, and clears them again on unbind. None of these views gets a listener here, so unbind only
 * nulls the three fields.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.widget.FilterMenuView;

public class CourseListFragment_ViewBinding<T extends CourseListFragment> implements Unbinder {
  protected T target;

  /**
   * Each view is required; a layout without one of these ids throws here, naming the field.
   */
  public CourseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.courseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'courseListRecyclerView'", RecyclerView.class);
    target.filterMenuView = Utils.findRequiredViewAsType(source, R.id.filterMenuView, "field 'filterMenuView'", FilterMenuView.class);
    target.courseListRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'courseListRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseListRecyclerView = null;
    target.filterMenuView = null;
    target.courseListRefresh = null;

    this.target = null;
  }
}
