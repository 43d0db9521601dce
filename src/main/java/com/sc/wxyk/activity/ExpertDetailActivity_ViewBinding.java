/*
 * Connects ExpertDetailActivity's back button, list, avatar and refresh layout to views found in a
 * source view. The back button gets a debouncing click listener that forwards to onViewClicked,
 * and unbind clears every assignment.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public class ExpertDetailActivity_ViewBinding<T extends ExpertDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so unbind can detach its listener.
   */
  private View view2131297917;

  public ExpertDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id; the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.register_title_back, "field 'registerTitleBack' and method 'onViewClicked'");
    target.registerTitleBack = Utils.castView(view, R.id.register_title_back, "field 'registerTitleBack'", ImageView.class);
    view2131297917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expertDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.expert_detail_recyclerView, "field 'expertDetailRecyclerView'", RecyclerView.class);
    target.expertDetailAvatar = Utils.findRequiredViewAsType(source, R.id.expert_detail_avatar, "field 'expertDetailAvatar'", SimpleDraweeView.class);
    target.expertDetailRefresh = Utils.findRequiredViewAsType(source, R.id.expert_detail_refresh, "field 'expertDetailRefresh'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerTitleBack = null;
    target.expertDetailRecyclerView = null;
    target.expertDetailAvatar = null;
    target.expertDetailRefresh = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    view2131297917.setOnClickListener(null);
    view2131297917 = null;

    this.target = null;
  }
}
