/*
 * Gives typed access to ten child views of the activity_exam_analysis layout and to its
 * LinearLayout root, so callers use final fields instead of repeated findViewById calls. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves each id in a fixed
 * order and either returns a binding or throws with the resource name of the first id it could not
 * find. A binding is only created after all ten lookups succeed, so every public field is non-null
 * for the life of the object.
 */
package com.sc.wxyk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sc.wxyk.R;

public final class ActivityExamAnalysisBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView analysisBack;

  @NonNull
  public final LinearLayout analysisQuestionCard;

  @NonNull
  public final LinearLayout analysisQuestionCorrection;

  @NonNull
  public final RelativeLayout analysisStateView;

  @NonNull
  public final LinearLayout analysisToReport;

  @NonNull
  public final TextView analysisToReportTv;

  @NonNull
  public final ViewPager analysisViewpager;

  @NonNull
  public final LinearLayout examBottomBtn;

  @NonNull
  public final Button examBottomEval;

  @NonNull
  public final TextView examTitleName;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private ActivityExamAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView analysisBack, @NonNull LinearLayout analysisQuestionCard,
      @NonNull LinearLayout analysisQuestionCorrection,
      @NonNull RelativeLayout analysisStateView, @NonNull LinearLayout analysisToReport,
      @NonNull TextView analysisToReportTv, @NonNull ViewPager analysisViewpager,
      @NonNull LinearLayout examBottomBtn, @NonNull Button examBottomEval,
      @NonNull TextView examTitleName) {
    this.rootView = rootView;
    this.analysisBack = analysisBack;
    this.analysisQuestionCard = analysisQuestionCard;
    this.analysisQuestionCorrection = analysisQuestionCorrection;
    this.analysisStateView = analysisStateView;
    this.analysisToReport = analysisToReport;
    this.analysisToReportTv = analysisToReportTv;
    this.analysisViewpager = analysisViewpager;
    this.examBottomBtn = examBottomBtn;
    this.examBottomEval = examBottomEval;
    this.examTitleName = examTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // makes the call return the layout root itself rather than parent, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_exam_analysis, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. On the first null result, the break leaves id
    // naming that view, and later ids are not tried.
    missingId: {
      id = R.id.analysis_back;
      ImageView analysisBack = rootView.findViewById(id);
      if (analysisBack == null) {
        break missingId;
      }

      id = R.id.analysis_question_card;
      LinearLayout analysisQuestionCard = rootView.findViewById(id);
      if (analysisQuestionCard == null) {
        break missingId;
      }

      id = R.id.analysis_question_correction;
      LinearLayout analysisQuestionCorrection = rootView.findViewById(id);
      if (analysisQuestionCorrection == null) {
        break missingId;
      }

      id = R.id.analysis_stateView;
      RelativeLayout analysisStateView = rootView.findViewById(id);
      if (analysisStateView == null) {
        break missingId;
      }

      id = R.id.analysis_to_report;
      LinearLayout analysisToReport = rootView.findViewById(id);
      if (analysisToReport == null) {
        break missingId;
      }

      id = R.id.analysis_to_report_tv;
      TextView analysisToReportTv = rootView.findViewById(id);
      if (analysisToReportTv == null) {
        break missingId;
      }

      id = R.id.analysis_viewpager;
      ViewPager analysisViewpager = rootView.findViewById(id);
      if (analysisViewpager == null) {
        break missingId;
      }

      id = R.id.exam_bottom_btn;
      LinearLayout examBottomBtn = rootView.findViewById(id);
      if (examBottomBtn == null) {
        break missingId;
      }

      id = R.id.exam_bottom_eval;
      Button examBottomEval = rootView.findViewById(id);
      if (examBottomEval == null) {
        break missingId;
      }

      id = R.id.exam_titleName;
      TextView examTitleName = rootView.findViewById(id);
      if (examTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityExamAnalysisBinding((LinearLayout) rootView, analysisBack,
          analysisQuestionCard, analysisQuestionCorrection, analysisStateView, analysisToReport,
          analysisToReportTv, analysisViewpager, examBottomBtn, examBottomEval, examTitleName);
    }
    // Reached only through a break. For example, if the first four lookups succeed and
    // analysis_to_report is absent, id still holds R.id.analysis_to_report and the message ends
    // with its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
