/*
 * Connects FeedBackActivity's three rating bars and comment box to views found in a source view.
 * It sends clicks on the back and submit buttons to onViewClicked through debouncing listeners.
 * unbind clears the fields, detaches both listeners and then rejects any second call.
 */
package com.sc.wxyk.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the back and submit button views so unbind can remove their listeners.
   */
  private View view2131297377;

  private View view2131297926;

  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", MaterialRatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", MaterialRatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", MaterialRatingBar.class);
    target.replayEdit = Utils.findRequiredViewAsType(source, R.id.replay_edit, "field 'replayEdit'", EditText.class);
    // Only the method is bound for this view, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_put_btn, "method 'onViewClicked'");
    view2131297926 = view;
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
    // The cleared target marks the bindings as already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.replayEdit = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity.
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;

    this.target = null;
  }
}
