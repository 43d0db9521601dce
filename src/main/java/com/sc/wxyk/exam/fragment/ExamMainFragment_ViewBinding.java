/*
 * Binds the exam home fragment's views and sends clicks from six views to its single onViewClicked
 * handler. The constructor assigns the wave view, two image views and five text views to the
 * target's fields. For the ids that only take clicks, it keeps the view in a private field so
 * unbind can reach it. unbind nulls the target's fields, detaches every listener and finally
 * clears target, so a repeated call fails.
 */
package com.sc.wxyk.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gelitenight.waveview.library.WaveView;
import com.sc.wxyk.R;

public class ExamMainFragment_ViewBinding<T extends ExamMainFragment> implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View examDirView;

  private View examTimeView;

  private View testSitesView;

  private View wrongTestView;

  private View freeGroupView;

  private View realTestView;

  @UiThread
  public ExamMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.circleWaveview = Utils.findRequiredViewAsType(source, R.id.circle_waveview, "field 'circleWaveview'", WaveView.class);
    View view;
    // findRequiredView throws when the id is absent from source. The description names both the
    // field and the handler, for that error message.
    view = Utils.findRequiredView(source, R.id.exam_dir, "field 'examDir' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before it is stored in the field.
    target.examDir = Utils.castView(view, R.id.exam_dir, "field 'examDir'", ImageView.class);
    examDirView = view;
    // ButterKnife's debouncing listener filters repeated clicks before forwarding the clicked
    // view. The fragment's own NoDoubleClickUtils check adds a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_time, "field 'examTime' and method 'onViewClicked'");
    target.examTime = Utils.castView(view, R.id.exam_time, "field 'examTime'", ImageView.class);
    examTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.examTotalNum = Utils.findRequiredViewAsType(source, R.id.exam_totalNum, "field 'examTotalNum'", TextView.class);
    target.examPaperNum = Utils.findRequiredViewAsType(source, R.id.exam_paperNum, "field 'examPaperNum'", TextView.class);
    target.examRank = Utils.findRequiredViewAsType(source, R.id.exam_rank, "field 'examRank'", TextView.class);
    target.examRightPercent = Utils.findRequiredViewAsType(source, R.id.exam_right_percent, "field 'examRightPercent'", TextView.class);
    target.examScore = Utils.findRequiredViewAsType(source, R.id.exam_score, "field 'examScore'", TextView.class);
    // test_sites, wrong_test, free_group and real_test have no field in the fragment; only their
    // click listener is wired, so onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.test_sites, "method 'onViewClicked'");
    testSitesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong_test, "method 'onViewClicked'");
    wrongTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_group, "method 'onViewClicked'");
    freeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_test, "method 'onViewClicked'");
    realTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check runs before any field is touched, so a second unbind changes nothing and fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleWaveview = null;
    target.examDir = null;
    target.examTime = null;
    target.examTotalNum = null;
    target.examPaperNum = null;
    target.examRank = null;
    target.examRightPercent = null;
    target.examScore = null;

    // Listeners are removed before the views are dropped, so the detached views no longer hold a
    // reference to the fragment through their click handler.
    examDirView.setOnClickListener(null);
    examDirView = null;
    examTimeView.setOnClickListener(null);
    examTimeView = null;
    testSitesView.setOnClickListener(null);
    testSitesView = null;
    wrongTestView.setOnClickListener(null);
    wrongTestView = null;
    freeGroupView.setOnClickListener(null);
    freeGroupView = null;
    realTestView.setOnClickListener(null);
    realTestView = null;

    // Cleared last, so an exception in the steps above leaves target set.
    this.target = null;
  }
}
