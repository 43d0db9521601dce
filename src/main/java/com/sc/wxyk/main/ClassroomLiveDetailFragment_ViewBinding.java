/*
 * Binds each view field of ClassroomLiveDetailFragment to the view with its id, and routes clicks
 * on the coupon and play views to onViewClicked. unbind undoes all of it, clearing the fields,
 * removing both listeners and dropping the target, so it works only once.
 */
package com.sc.wxyk.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class ClassroomLiveDetailFragment_ViewBinding<T extends ClassroomLiveDetailFragment> implements Unbinder {
  /**
   * Kept until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131298334;

  private View view2131296626;

  /**
   * Each lookup throws if the view is missing from source or has the wrong type, so the layout
   * must hold every id used here.
   */
  @UiThread
  public ClassroomLiveDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.liveDetailActivityListView = Utils.findRequiredViewAsType(source, R.id.live_detail_activity_list_view, "field 'liveDetailActivityListView'", RecyclerView.class);
    target.teacherListView = Utils.findRequiredViewAsType(source, R.id.classroom_teacher_list_view, "field 'teacherListView'", RecyclerView.class);
    target.teacherListLayout = Utils.findRequiredViewAsType(source, R.id.teacher_list_layout, "field 'teacherListLayout'", LinearLayout.class);
    target.liveDetailName = Utils.findRequiredViewAsType(source, R.id.live_detail_name, "field 'liveDetailName'", TextView.class);
    target.liveDetailValidDay = Utils.findRequiredViewAsType(source, R.id.live_detail_validDay, "field 'liveDetailValidDay'", TextView.class);
    target.liveDetailUpdateTo = Utils.findRequiredViewAsType(source, R.id.live_detail_update_to, "field 'liveDetailUpdateTo'", TextView.class);
    target.liveDetailService = Utils.findRequiredViewAsType(source, R.id.live_detail_service, "field 'liveDetailService'", TextView.class);
    target.livePosition = Utils.findRequiredViewAsType(source, R.id.live_position, "field 'livePosition'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
    target.liveClassNum = Utils.findRequiredViewAsType(source, R.id.live_class_num, "field 'liveClassNum'", TextView.class);
    target.liveStopDay = Utils.findRequiredViewAsType(source, R.id.live_stop_day, "field 'liveStopDay'", TextView.class);
    target.priceNow = Utils.findRequiredViewAsType(source, R.id.price_now, "field 'priceNow'", TextView.class);
    target.priceOld = Utils.findRequiredViewAsType(source, R.id.price_old, "field 'priceOld'", TextView.class);
    target.priceFree = Utils.findRequiredViewAsType(source, R.id.price_free, "field 'priceFree'", TextView.class);
    target.liveDetailContent = Utils.findRequiredViewAsType(source, R.id.live_detail_content, "field 'liveDetailContent'", TextView.class);
    // The string names the method in the error message thrown if the take_coupon view is missing.
    view = Utils.findRequiredView(source, R.id.take_coupon, "method 'onViewClicked'");
    view2131298334 = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play view uses the same handler, and onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.class_play, "method 'onViewClicked'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after they are destroyed.
    target.liveDetailActivityListView = null;
    target.teacherListView = null;
    target.teacherListLayout = null;
    target.liveDetailName = null;
    target.liveDetailValidDay = null;
    target.liveDetailUpdateTo = null;
    target.liveDetailService = null;
    target.livePosition = null;
    target.liveTime = null;
    target.liveClassNum = null;
    target.liveStopDay = null;
    target.priceNow = null;
    target.priceOld = null;
    target.priceFree = null;
    target.liveDetailContent = null;

    // The listeners are removed so the views no longer refer back to the target.
    view2131298334.setOnClickListener(null);
    view2131298334 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;

    this.target = null;
  }
}
