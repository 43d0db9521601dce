/*
 * Binds the act_exam_exercise_report layout: bind resolves seventeen child views by ID in field
 * order and passes them, with the LinearLayout root, to the private constructor. The views mix
 * plain widgets with a NestedScrollView, a RecyclerView and a CompletedView from the app's exam
 * view package, and all are exposed as final public fields. Both inflate overloads end in bind, so
 * a layout lacking any of the IDs throws when the binding is created, naming the first missing ID.
 * No partially filled object is ever returned.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.exam.view.CompletedView;

/**
 * Implements ViewBinding, so getRoot returns the root, narrowed from View to LinearLayout.
 */
public final class ActExamExerciseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examExamFlag;

  @NonNull
  public final TextView examPercentFlag;

  @NonNull
  public final LinearLayout examReportAgain;

  @NonNull
  public final TextView examReportAgainTv;

  @NonNull
  public final ImageView examReportBack;

  @NonNull
  public final LinearLayout examReportFifteen;

  @NonNull
  public final TextView examReportPercent;

  @NonNull
  public final LinearLayout examReportRecord;

  @NonNull
  public final TextView examReportRightCount;

  @NonNull
  public final TextView examReportSites;

  @NonNull
  public final NestedScrollView examReportStateView;

  @NonNull
  public final TextView examReportTime;

  @NonNull
  public final TextView examReportTitleName;

  @NonNull
  public final TextView examReportUserScore;

  @NonNull
  public final LinearLayout examReportUserScoreLayout;

  /**
   * This class only locates the RecyclerView and attaches no adapter or layout manager, so it
   * shows nothing until the caller sets both.
   */
  @NonNull
  public final RecyclerView gridView;

  /**
   * CompletedView comes from com.sc.wxyk.exam.view; bind only finds and casts it, so any setup is
   * left to the caller.
   */
  @NonNull
  public final CompletedView tasksView;

  /**
   * Parameters mirror the field order. With nine TextView and four LinearLayout parameters, an
   * argument swapped in bind would still compile but bind the wrong view.
   */
  private ActExamExerciseReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examExamFlag, @NonNull TextView examPercentFlag,
      @NonNull LinearLayout examReportAgain, @NonNull TextView examReportAgainTv,
      @NonNull ImageView examReportBack, @NonNull LinearLayout examReportFifteen,
      @NonNull TextView examReportPercent, @NonNull LinearLayout examReportRecord,
      @NonNull TextView examReportRightCount, @NonNull TextView examReportSites,
      @NonNull NestedScrollView examReportStateView, @NonNull TextView examReportTime,
      @NonNull TextView examReportTitleName, @NonNull TextView examReportUserScore,
      @NonNull LinearLayout examReportUserScoreLayout, @NonNull RecyclerView gridView,
      @NonNull CompletedView tasksView) {
    this.rootView = rootView;
    this.examExamFlag = examExamFlag;
    this.examPercentFlag = examPercentFlag;
    this.examReportAgain = examReportAgain;
    this.examReportAgainTv = examReportAgainTv;
    this.examReportBack = examReportBack;
    this.examReportFifteen = examReportFifteen;
    this.examReportPercent = examReportPercent;
    this.examReportRecord = examReportRecord;
    this.examReportRightCount = examReportRightCount;
    this.examReportSites = examReportSites;
    this.examReportStateView = examReportStateView;
    this.examReportTime = examReportTime;
    this.examReportTitleName = examReportTitleName;
    this.examReportUserScore = examReportUserScore;
    this.examReportUserScoreLayout = examReportUserScoreLayout;
    this.gridView = gridView;
    this.tasksView = tasksView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExamExerciseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExamExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, the caller must
    // supply a non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.act_exam_exercise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExamExerciseReportBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it names the view that failed.
    // For example, if both exam_report_again and tasks_view were missing, the message would name
    // exam_report_again, because the search stops at the first gap.
    int id;
    missingId: {
      // The declared local type decides the cast applied to the result of findViewById, so a view
      // of a different class under this ID throws ClassCastException instead of being stored.
      id = R.id.exam_exam_flag;
      TextView examExamFlag = rootView.findViewById(id);
      if (examExamFlag == null) {
        break missingId;
      }

      id = R.id.exam_percent_flag;
      TextView examPercentFlag = rootView.findViewById(id);
      if (examPercentFlag == null) {
        break missingId;
      }

      id = R.id.exam_report_again;
      LinearLayout examReportAgain = rootView.findViewById(id);
      if (examReportAgain == null) {
        break missingId;
      }

      id = R.id.exam_report_again_tv;
      TextView examReportAgainTv = rootView.findViewById(id);
      if (examReportAgainTv == null) {
        break missingId;
      }

      id = R.id.exam_report_back;
      ImageView examReportBack = rootView.findViewById(id);
      if (examReportBack == null) {
        break missingId;
      }

      id = R.id.exam_report_fifteen;
      LinearLayout examReportFifteen = rootView.findViewById(id);
      if (examReportFifteen == null) {
        break missingId;
      }

      id = R.id.exam_report_percent;
      TextView examReportPercent = rootView.findViewById(id);
      if (examReportPercent == null) {
        break missingId;
      }

      id = R.id.exam_report_record;
      LinearLayout examReportRecord = rootView.findViewById(id);
      if (examReportRecord == null) {
        break missingId;
      }

      id = R.id.exam_report_right_count;
      TextView examReportRightCount = rootView.findViewById(id);
      if (examReportRightCount == null) {
        break missingId;
      }

      id = R.id.exam_report_sites;
      TextView examReportSites = rootView.findViewById(id);
      if (examReportSites == null) {
        break missingId;
      }

      // Typed NestedScrollView here, so the layout must use that class, or a subclass, for this
      // ID.
      id = R.id.exam_report_stateView;
      NestedScrollView examReportStateView = rootView.findViewById(id);
      if (examReportStateView == null) {
        break missingId;
      }

      id = R.id.exam_report_time;
      TextView examReportTime = rootView.findViewById(id);
      if (examReportTime == null) {
        break missingId;
      }

      id = R.id.exam_report_titleName;
      TextView examReportTitleName = rootView.findViewById(id);
      if (examReportTitleName == null) {
        break missingId;
      }

      id = R.id.exam_report_user_score;
      TextView examReportUserScore = rootView.findViewById(id);
      if (examReportUserScore == null) {
        break missingId;
      }

      id = R.id.exam_report_user_score_layout;
      LinearLayout examReportUserScoreLayout = rootView.findViewById(id);
      if (examReportUserScoreLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call means all seventeen IDs resolved.
      id = R.id.tasks_view;
      CompletedView tasksView = rootView.findViewById(id);
      if (tasksView == null) {
        break missingId;
      }

      // The root cast runs only after all children resolve, so a root that is not a LinearLayout
      // shows up as ClassCastException rather than as the missing-view error.
      return new ActExamExerciseReportBinding((LinearLayout) rootView, examExamFlag,
          examPercentFlag, examReportAgain, examReportAgainTv, examReportBack, examReportFifteen,
          examReportPercent, examReportRecord, examReportRightCount, examReportSites,
          examReportStateView, examReportTime, examReportTitleName, examReportUserScore,
          examReportUserScoreLayout, gridView, tasksView);
    }
    // getResourceName resolves the numeric id to its full resource name. The error is thrown as
    // NullPointerException, the type callers see for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
