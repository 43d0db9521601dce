/*
 * Fills the recycler and refresh-layout fields of a ChooseLessonExperFragment from a view tree and
 * clears them again on unbind; a second unbind throws because the target reference is dropped on
 * the first.
 */
package com.sc.wxyk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class ChooseLessonExperFragment_ViewBinding<T extends ChooseLessonExperFragment> implements Unbinder {
  protected T target;

  public ChooseLessonExperFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type.
    target.chexperRec = Utils.findRequiredViewAsType(source, R.id.chexper_rec, "field 'chexperRec'", RecyclerView.class);
    target.chooselessonExperRefresh = Utils.findRequiredViewAsType(source, R.id.chooselesson_exper_refresh, "field 'chooselessonExperRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.chexperRec = null;
    target.chooselessonExperRefresh = null;
  }
}
