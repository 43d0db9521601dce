/*
 * Connects the back button of ExamPracticeActivity to its onViewClicked through a debouncing click
 * listener. It keeps the bound view so that unbind can remove the listener and drop both
 * references. Calling unbind a second time throws IllegalStateException.
 */
package com.sc.wxyk.exam.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class ExamPracticeActivity_ViewBinding<T extends ExamPracticeActivity> implements Unbinder {
  protected T target;

  private View view2131297377;

  @UiThread
  public ExamPracticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    view2131297377 = view;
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

    view2131297377.setOnClickListener(null);
    view2131297377 = null;

    this.target = null;
  }
}
