/*
 * ButterKnife binding: the constructor finds three views in source and stores them in the
 * fragment's fields, and unbind clears them. findRequiredViewAsType throws if an id is missing or
 * the view has the wrong type.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.sc.wxyk.R;
import com.sc.wxyk.widget.FilterMenuView;

public class ClassRoomLiveListFragment_ViewBinding<T extends ClassRoomLiveListFragment> implements Unbinder {
  protected T target;

  public ClassRoomLiveListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.filterMenuView = Utils.findRequiredViewAsType(source, R.id.filterMenuView, "field 'filterMenuView'", FilterMenuView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.filterMenuView = null;

    // Dropping the target lets the fragment be collected while this binding object still exists.
    this.target = null;
  }
}
