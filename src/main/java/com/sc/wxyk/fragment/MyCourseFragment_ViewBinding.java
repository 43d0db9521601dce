/*
 * Finds the recycler and the refresh layout in the inflated view, assigns them to the fragment's
 * package-visible fields, and clears them again in unbind under the ButterKnife Unbinder contract.
 */
package com.sc.wxyk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class MyCourseFragment_ViewBinding<T extends MyCourseFragment> implements Unbinder {
  protected T target;

  public MyCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mycourseRecycler = Utils.findRequiredViewAsType(source, R.id.mycourse_recycler, "field 'mycourseRecycler'", RecyclerView.class);
    target.mycourseRefresh = Utils.findRequiredViewAsType(source, R.id.mycourse_refresh, "field 'mycourseRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mycourseRecycler = null;
    target.mycourseRefresh = null;

    this.target = null;
  }
}
