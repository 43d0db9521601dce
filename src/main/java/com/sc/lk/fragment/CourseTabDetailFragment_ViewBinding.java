/*
 * Links CourseTabDetailFragment's recyclerView field to the view with id recyclerView in the
 * source layout, and clears it on unbind.
 */
package com.sc.lk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sc.wxyk.R;

public class CourseTabDetailFragment_ViewBinding<T extends CourseTabDetailFragment> implements Unbinder {
  protected T target;

  public CourseTabDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
