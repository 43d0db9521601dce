/*
 * Connects CourseDetailFragment's annotated view fields to views found in an inflated layout and
 * sends take-coupon clicks to onViewClicked. unbind reverses both steps. The constructor expects
 * the layout to be inflated already, and unbind works once, since it clears target and a second
 * call throws.
 */
package com.sc.wxyk.fragment;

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

public class CourseDetailFragment_ViewBinding<T extends CourseDetailFragment> implements Unbinder {
  protected T target;

  private View takeCouponView;

  @UiThread
  public CourseDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.courseDetailCourseName = Utils.findRequiredViewAsType(source, R.id.course_detail_course_name, "field 'courseDetailCourseName'", TextView.class);
    target.courseTeachers = Utils.findRequiredViewAsType(source, R.id.course_detail_teachers, "field 'courseTeachers'", TextView.class);
    target.validType1Tv = Utils.findRequiredViewAsType(source, R.id.validType1Tv, "field 'validType1Tv'", TextView.class);
    target.validType2Tv = Utils.findRequiredViewAsType(source, R.id.validType2Tv, "field 'validType2Tv'", TextView.class);
    target.courseDetailUpdateTo = Utils.findRequiredViewAsType(source, R.id.course_detail_update_to, "field 'courseDetailUpdateTo'", TextView.class);
    target.allStudyNum = Utils.findRequiredViewAsType(source, R.id.all_study_num, "field 'allStudyNum'", TextView.class);
    target.courseTeacherListView = Utils.findRequiredViewAsType(source, R.id.course_detail_teacher_list_view, "field 'courseTeacherListView'", RecyclerView.class);
    target.courseActivityListView = Utils.findRequiredViewAsType(source, R.id.course_detail_activity_list_view, "field 'courseActivityListView'", RecyclerView.class);
    target.courseContent = Utils.findRequiredViewAsType(source, R.id.course_detail_brief_content, "field 'courseContent'", TextView.class);
    target.courseService = Utils.findRequiredViewAsType(source, R.id.course_detail_service, "field 'courseService'", TextView.class);
    target.memberMsg = Utils.findRequiredViewAsType(source, R.id.member_msg, "field 'memberMsg'", TextView.class);
    target.memberBtn = Utils.findRequiredViewAsType(source, R.id.member_btn, "field 'memberBtn'", LinearLayout.class);

    View view;
    // The button view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.take_coupon, "method 'onViewClicked'");
    takeCouponView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap sends one coupon request.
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
    // A null target means unbind has already run for this binding.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseDetailCourseName = null;
    target.courseTeachers = null;
    target.validType1Tv = null;
    target.validType2Tv = null;
    target.courseDetailUpdateTo = null;
    target.allStudyNum = null;
    target.courseTeacherListView = null;
    target.courseActivityListView = null;
    target.courseContent = null;
    target.courseService = null;
    target.memberMsg = null;
    target.memberBtn = null;

    // Removing the listener stops the button from keeping a reference to the fragment after the
    // views are released.
    takeCouponView.setOnClickListener(null);
    takeCouponView = null;


    this.target = null;
  }
}
