/*
 * Looks up the question recycler and refresh layout in the inflated view and stores them in the
 * fragment's package-visible fields; unbind nulls them and drops the target, following the
 * ButterKnife Unbinder contract.
 */
package com.sc.wxyk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class MyQuestionFreeFragment_ViewBinding<T extends MyQuestionFreeFragment> implements Unbinder {
  protected T target;

  public MyQuestionFreeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.myQuestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_question_recyclerView, "field 'myQuestionRecyclerView'", RecyclerView.class);
    target.myQuestionRefresh = Utils.findRequiredViewAsType(source, R.id.my_question_refresh, "field 'myQuestionRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myQuestionRecyclerView = null;
    target.myQuestionRefresh = null;

    this.target = null;
  }
}
