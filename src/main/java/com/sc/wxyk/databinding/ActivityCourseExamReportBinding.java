/*
 * Wraps the activity_course_exam_report layout: a LinearLayout root holding six TextViews and a
 * RecyclerView, which bind finds by id in a fixed order. Both inflate paths pass the inflated root
 * to bind, so a holder exists only when all seven of those views are present. The root itself is
 * stored twice, as rootView and as examReportContent, so both fields refer to the same object.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityCourseExamReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseExamReportAgain;

  @NonNull
  public final TextView courseExamReportContinue;

  @NonNull
  public final RecyclerView courseExamReportListView;

  @NonNull
  public final TextView courseExamReportScore;

  @NonNull
  public final TextView courseExamReportScoreDetail;

  @NonNull
  public final TextView courseExamReportTest;

  @NonNull
  public final TextView courseExamReportTime;

  /**
   * Same object as rootView; bind sets it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout examReportContent;

  private ActivityCourseExamReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseExamReportAgain, @NonNull TextView courseExamReportContinue,
      @NonNull RecyclerView courseExamReportListView, @NonNull TextView courseExamReportScore,
      @NonNull TextView courseExamReportScoreDetail, @NonNull TextView courseExamReportTest,
      @NonNull TextView courseExamReportTime, @NonNull LinearLayout examReportContent) {
    this.rootView = rootView;
    this.courseExamReportAgain = courseExamReportAgain;
    this.courseExamReportContinue = courseExamReportContinue;
    this.courseExamReportListView = courseExamReportListView;
    this.courseExamReportScore = courseExamReportScore;
    this.courseExamReportScoreDetail = courseExamReportScoreDetail;
    this.courseExamReportTest = courseExamReportTest;
    this.courseExamReportTime = courseExamReportTime;
    this.examReportContent = examReportContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachToParent, not the inflater, so a true flag with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_course_exam_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseExamReportBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw with id holding the failed
    // lookup; the block never completes normally because it ends in a return.
    missingId: {
      id = R.id.course_exam_report_again;
      TextView courseExamReportAgain = rootView.findViewById(id);
      if (courseExamReportAgain == null) {
        break missingId;
      }

      id = R.id.course_exam_report_continue;
      TextView courseExamReportContinue = rootView.findViewById(id);
      if (courseExamReportContinue == null) {
        break missingId;
      }

      id = R.id.course_exam_report_list_view;
      RecyclerView courseExamReportListView = rootView.findViewById(id);
      if (courseExamReportListView == null) {
        break missingId;
      }

      id = R.id.course_exam_report_score;
      TextView courseExamReportScore = rootView.findViewById(id);
      if (courseExamReportScore == null) {
        break missingId;
      }

      id = R.id.course_exam_report_score_detail;
      TextView courseExamReportScoreDetail = rootView.findViewById(id);
      if (courseExamReportScoreDetail == null) {
        break missingId;
      }

      id = R.id.course_exam_report_test;
      TextView courseExamReportTest = rootView.findViewById(id);
      if (courseExamReportTest == null) {
        break missingId;
      }

      id = R.id.course_exam_report_time;
      TextView courseExamReportTime = rootView.findViewById(id);
      if (courseExamReportTime == null) {
        break missingId;
      }

      // No lookup is needed because the root is the examReportContent view; this cast cannot
      // report a missing id and can only fail with a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout examReportContent = (LinearLayout) rootView;

      return new ActivityCourseExamReportBinding((LinearLayout) rootView, courseExamReportAgain,
          courseExamReportContinue, courseExamReportListView, courseExamReportScore,
          courseExamReportScoreDetail, courseExamReportTest, courseExamReportTime,
          examReportContent);
    }
    // Reached only through a break, so id is always one of the seven looked-up ids, never
    // examReportContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
