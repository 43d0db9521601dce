/*
 * Binds the views of the real-topic test screen into fields of the given activity and sends clicks
 * from the classification, sort, filter and back controls to the activity's onViewClicked. The
 * constructor looks up each view by id in the source view, casts it to the field's declared type,
 * and fails with an exception if a view is missing. It also keeps its own references to the four
 * clickable views so that unbind can detach their listeners. unbind nulls the activity's fields,
 * clears those listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.sc.wxyk.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class ExamRealTopicTestActivity_ViewBinding<T extends ExamRealTopicTestActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these four fields keeps a clickable view only so unbind can remove its listener;
   * mainTopBack has no field on the activity, so this is the only reference kept to it.
   */
  private View realClassificationLayoutView;

  private View realSortLayoutView;

  private View realFilterLayoutView;

  private View mainTopBackView;

  @UiThread
  public ExamRealTopicTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the exception message when the id is absent or the
    // view has a different type.
    target.realClassificationText = Utils.findRequiredViewAsType(source, R.id.real_classification_text, "field 'realClassificationText'", TextView.class);
    target.realClassificationImage = Utils.findRequiredViewAsType(source, R.id.real_classification_image, "field 'realClassificationImage'", ImageView.class);
    target.realSortText = Utils.findRequiredViewAsType(source, R.id.real_sort_text, "field 'realSortText'", TextView.class);
    target.realSortImage = Utils.findRequiredViewAsType(source, R.id.real_sort_image, "field 'realSortImage'", ImageView.class);
    target.realFilterText = Utils.findRequiredViewAsType(source, R.id.real_filter_text, "field 'realFilterText'", TextView.class);
    target.realFilterImage = Utils.findRequiredViewAsType(source, R.id.real_filter_image, "field 'realFilterImage'", ImageView.class);
    target.realTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.real_topic_recyclerView, "field 'realTopicRecyclerView'", RecyclerView.class);
    target.examListRefresh = Utils.findRequiredViewAsType(source, R.id.exam_list_refresh, "field 'examListRefresh'", BGARefreshLayout.class);
    target.popTarget = Utils.findRequiredView(source, R.id.popTarget, "field 'popTarget'");
    // One lookup serves both the field binding and the click binding, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.real_classification_layout, "field 'realClassificationLayout' and method 'onViewClicked'");
    target.realClassificationLayout = Utils.castView(view, R.id.real_classification_layout, "field 'realClassificationLayout'", LinearLayout.class);
    realClassificationLayoutView = view;
    // DebouncingOnClickListener drops a tap that comes while an earlier debounced click is still
    // pending; the clicked view is passed through so the single onViewClicked can tell the four
    // controls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_sort_layout, "field 'realSortLayout' and method 'onViewClicked'");
    target.realSortLayout = Utils.castView(view, R.id.real_sort_layout, "field 'realSortLayout'", LinearLayout.class);
    realSortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_filter_layout, "field 'realFilterLayout' and method 'onViewClicked'");
    target.realFilterLayout = Utils.castView(view, R.id.real_filter_layout, "field 'realFilterLayout'", LinearLayout.class);
    realFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control is bound for clicks only, so nothing is assigned on the activity for it.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "method 'onViewClicked'");
    mainTopBackView = view;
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
    // Guards against unbinding twice, because the target is nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realClassificationText = null;
    target.realClassificationImage = null;
    target.realSortText = null;
    target.realSortImage = null;
    target.realFilterText = null;
    target.realFilterImage = null;
    target.realTopicRecyclerView = null;
    target.examListRefresh = null;
    target.popTarget = null;
    target.realClassificationLayout = null;
    target.realSortLayout = null;
    target.realFilterLayout = null;

    // Removing each listener drops the anonymous listener that still refers to the activity
    // through the captured target.
    realClassificationLayoutView.setOnClickListener(null);
    realClassificationLayoutView = null;
    realSortLayoutView.setOnClickListener(null);
    realSortLayoutView = null;
    realFilterLayoutView.setOnClickListener(null);
    realFilterLayoutView = null;
    mainTopBackView.setOnClickListener(null);
    mainTopBackView = null;

    // Clearing the target makes any later unbind call fail the guard above.
    this.target = null;
  }
}
