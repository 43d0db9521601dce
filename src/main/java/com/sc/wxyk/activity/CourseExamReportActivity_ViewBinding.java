/*
 * Binds the exam report screen's views into a CourseExamReportActivity and wires its three
 * clickable views to the activity's single onViewClicked handler. The constructor finds each
 * required view by id and casts it to the field's type. It keeps the clickable views so their
 * listeners can be removed later. unbind is the counterpart: it clears every bound field and
 * listener, and it may run only once per binding.
 */
package com.sc.wxyk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

/**
 * Holds the target and the three clicked views between construction and unbind; the other bound
 * views need no field here because only the target refers to them.
 */
public class CourseExamReportActivity_ViewBinding<T extends CourseExamReportActivity> implements Unbinder {
  protected T target;

  private View toolbarPublicBackView;

  private View courseExamReportAgainView;

  private View courseExamReportContinueView;

  /**
   * Every lookup is a required one, so a layout missing any of these ids fails here with an
   * exception naming the field, rather than leaving a null field in the activity.
   */
  public CourseExamReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.mainTopBack, "field 'toolbarPublicBack' and method 'onViewClicked'");
    target.toolbarPublicBack = Utils.castView(view, R.id.mainTopBack, "field 'toolbarPublicBack'", ImageView.class);
    toolbarPublicBackView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, which
    // keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarPublicTitle = Utils.findRequiredViewAsType(source, R.id.mainTopTitle, "field 'toolbarPublicTitle'", TextView.class);
    target.courseExamReportScore = Utils.findRequiredViewAsType(source, R.id.course_exam_report_score, "field 'courseExamReportScore'", TextView.class);
    target.courseExamReportScoreDetail = Utils.findRequiredViewAsType(source, R.id.course_exam_report_score_detail, "field 'courseExamReportScoreDetail'", TextView.class);
    target.courseExamReportTime = Utils.findRequiredViewAsType(source, R.id.course_exam_report_time, "field 'courseExamReportTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_exam_report_again, "field 'courseExamReportAgain' and method 'onViewClicked'");
    target.courseExamReportAgain = Utils.castView(view, R.id.course_exam_report_again, "field 'courseExamReportAgain'", TextView.class);
    courseExamReportAgainView = view;
    // Back, again and continue all go to the same onViewClicked, so the activity must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_exam_report_continue, "field 'courseExamReportContinue' and method 'onViewClicked'");
    target.courseExamReportContinue = Utils.castView(view, R.id.course_exam_report_continue, "field 'courseExamReportContinue'", TextView.class);
    courseExamReportContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseExamReportListView = Utils.findRequiredViewAsType(source, R.id.course_exam_report_list_view, "field 'courseExamReportListView'", RecyclerView.class);
    target.courseExamReportTest = Utils.findRequiredViewAsType(source, R.id.course_exam_report_test, "field 'courseExamReportTest'", TextView.class);
  }

  /**
   * Clears the target's fields first and then the listeners, so the activity no longer holds views
   * or anonymous listeners that reference it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of failing later on the already-cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarPublicBack = null;
    target.toolbarPublicTitle = null;
    target.courseExamReportScore = null;
    target.courseExamReportScoreDetail = null;
    target.courseExamReportTime = null;
    target.courseExamReportAgain = null;
    target.courseExamReportContinue = null;
    target.courseExamReportListView = null;
    target.courseExamReportTest = null;

    toolbarPublicBackView.setOnClickListener(null);
    toolbarPublicBackView = null;
    courseExamReportAgainView.setOnClickListener(null);
    courseExamReportAgainView = null;
    courseExamReportContinueView.setOnClickListener(null);
    courseExamReportContinueView = null;

    // Setting target to null marks this binding as spent and is what the check above tests.
    this.target = null;
  }
}
