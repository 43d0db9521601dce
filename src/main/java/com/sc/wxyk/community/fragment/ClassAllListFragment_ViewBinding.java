/*
 * ButterKnife view binding for ClassAllListFragment: the constructor finds the list and the
 * refresh layout in the inflated view and stores them in the fragment's fields, and unbind clears
 * them.
 */
package com.sc.wxyk.community.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class ClassAllListFragment_ViewBinding<T extends ClassAllListFragment> implements Unbinder {
  protected T target;

  public ClassAllListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.classAllListView = Utils.findRequiredViewAsType(source, R.id.class_all_list, "field 'classAllListView'", RecyclerView.class);
    target.classAllRefresh = Utils.findRequiredViewAsType(source, R.id.class_all_refresh, "field 'classAllRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classAllListView = null;
    target.classAllRefresh = null;

    this.target = null;
  }
}
