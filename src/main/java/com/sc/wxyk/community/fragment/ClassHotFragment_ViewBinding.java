/*
 * ButterKnife view binding for ClassHotFragment: the constructor finds by id the seven views the
 * fragment uses and stores them in its package-private fields, and unbind sets each one back to
 * null.
 */
package com.sc.wxyk.community.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class ClassHotFragment_ViewBinding<T extends ClassHotFragment> implements Unbinder {
  protected T target;

  public ClassHotFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain all seven views.
    target.classHotNickName = Utils.findRequiredViewAsType(source, R.id.class_hot_nick_name, "field 'classHotNickName'", TextView.class);
    target.classHotGoBuy = Utils.findRequiredViewAsType(source, R.id.class_hot_go_buy, "field 'classHotGoBuy'", TextView.class);
    target.classHotEmptyLayout = Utils.findRequiredViewAsType(source, R.id.class_hot_empty_layout, "field 'classHotEmptyLayout'", LinearLayout.class);
    target.classHotListView = Utils.findRequiredViewAsType(source, R.id.class_hot_list, "field 'classHotListView'", RecyclerView.class);
    target.classHotRefresh = Utils.findRequiredViewAsType(source, R.id.class_hot_refresh, "field 'classHotRefresh'", BGARefreshLayout.class);
    target.nodata_lin = Utils.findRequiredViewAsType(source, R.id.nodata_lin, "field 'nodata_lin'", LinearLayout.class);
    target.empty_message = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'empty_message'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classHotNickName = null;
    target.classHotGoBuy = null;
    target.classHotEmptyLayout = null;
    target.classHotListView = null;
    target.classHotRefresh = null;
    target.nodata_lin = null;
    target.empty_message = null;

    // Clearing target too drops the reference to the fragment and marks the binding as used up.
    this.target = null;
  }
}
