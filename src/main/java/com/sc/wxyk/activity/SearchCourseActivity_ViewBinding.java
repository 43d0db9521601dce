/*
 * ButterKnife binding for the course search screen. The constructor fills five view fields and
 * routes taps on two views to the activity's onViewClicked. Those two views are also kept in
 * fields of their own, so that unbind can remove their listeners after it clears the activity's
 * fields. A second unbind throws.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sc.wxyk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCourseActivity_ViewBinding<T extends SearchCourseActivity> implements Unbinder {
  protected T target;

  /**
   * These are kept only so unbind can take the click listeners off again.
   */
  private View clearSearchHistoryView;

  private View searchCancelView;

  public SearchCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.searchFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_flowlayout, "field 'searchFlowlayout'", TagFlowLayout.class);
    target.searchHistoryRl = Utils.findRequiredViewAsType(source, R.id.search_history_rl, "field 'searchHistoryRl'", RelativeLayout.class);
    // search_cancel is both a field and one of the two click targets.
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.clear_search_history, "method 'onViewClicked'");
    clearSearchHistoryView = view;
    // DebouncingOnClickListener swallows quick repeated taps. Both views end in the same method,
    // which gets the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEdit = null;
    target.searchRecyclerView = null;
    target.searchFlowlayout = null;
    target.searchHistoryRl = null;
    target.searchCancel = null;

    // The listener refers to the target, so it must be removed or the view would keep the activity
    // reachable.
    clearSearchHistoryView.setOnClickListener(null);
    clearSearchHistoryView = null;

    searchCancelView.setOnClickListener(null);
    searchCancelView = null;

    this.target = null;
  }
}
