/*
 * Binds the activity's count text, list and refresh layout from a source view. It routes clicks on
 * the back view to onViewClicked through a debouncing listener. unbind clears all of this and may
 * run only once.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class SubordinatePromoterActivity_ViewBinding<T extends SubordinatePromoterActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131297369;

  public SubordinatePromoterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.lowerPromotionMemberNum = Utils.findRequiredViewAsType(source, R.id.lower_promotion_member_num, "field 'lowerPromotionMemberNum'", TextView.class);
    target.lowerPromotionMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.lower_promotion_member_recyclerView, "field 'lowerPromotionMemberRecyclerView'", RecyclerView.class);
    target.lowerPromotionMemberRefresh = Utils.findRequiredViewAsType(source, R.id.lower_promotion_member_refresh, "field 'lowerPromotionMemberRefresh'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lower_promotion_member_back, "method 'onViewClicked'");
    view2131297369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lowerPromotionMemberNum = null;
    target.lowerPromotionMemberRecyclerView = null;
    target.lowerPromotionMemberRefresh = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131297369.setOnClickListener(null);
    view2131297369 = null;

    this.target = null;
  }
}
