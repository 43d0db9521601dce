/*
 * Connects CourseExamContentFragment's annotated view fields to the views of an inflated layout
 * and later disconnects them. The constructor looks up each required id in the source view and
 * stores it, cast to the field's type, in the target fragment. unbind sets those same fields back
 * to null and drops the target, so it can succeed only once per binding.
 */
package com.sc.wxyk.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.wxyk.R;

public class CourseExamContentFragment_ViewBinding<T extends CourseExamContentFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Runs on the UI thread, and source must be an inflated root that contains every id below.
   */
  @UiThread
  public CourseExamContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is absent from source or the view
    // has another class, so a layout that loses one of these ids fails at bind time rather than
    // leaving a null field.
    target.examTypeName = Utils.findRequiredViewAsType(source, R.id.exam_typeName, "field 'examTypeName'", TextView.class);
    target.examQuestionIndex = Utils.findRequiredViewAsType(source, R.id.exam_question_index, "field 'examQuestionIndex'", TextView.class);
    target.examTotalquestionCount = Utils.findRequiredViewAsType(source, R.id.exam_totalquestionCount, "field 'examTotalquestionCount'", TextView.class);
    target.examQuestionContentTv = Utils.findRequiredViewAsType(source, R.id.exam_question_content_tv, "field 'examQuestionContentTv'", TextView.class);
    target.examSubQuestionRecyclerview = Utils.findRequiredViewAsType(source, R.id.exam_sub_question_recyclerview, "field 'examSubQuestionRecyclerview'", RecyclerView.class);
    target.examSplitviewRl = Utils.findRequiredViewAsType(source, R.id.exam_splitview_rl, "field 'examSplitviewRl'", RelativeLayout.class);
    target.examOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_option_recyclerView, "field 'examOptionRecyclerView'", RecyclerView.class);
    target.examAnswerEdit = Utils.findRequiredViewAsType(source, R.id.exam_answer_edit, "field 'examAnswerEdit'", EditText.class);
    target.examRightAnswer = Utils.findRequiredViewAsType(source, R.id.exam_right_answer, "field 'examRightAnswer'", TextView.class);
    target.examIsRight = Utils.findRequiredViewAsType(source, R.id.exam_is_right, "field 'examIsRight'", ImageView.class);
    target.examRightAnswerLl = Utils.findRequiredViewAsType(source, R.id.exam_right_answer_ll, "field 'examRightAnswerLl'", LinearLayout.class);
    target.examYourAnswer = Utils.findRequiredViewAsType(source, R.id.exam_your_answer, "field 'examYourAnswer'", TextView.class);
    target.examYourIsRight = Utils.findRequiredViewAsType(source, R.id.exam_your_is_right, "field 'examYourIsRight'", ImageView.class);
    target.examYourAnswerLl = Utils.findRequiredViewAsType(source, R.id.exam_your_answer_ll, "field 'examYourAnswerLl'", LinearLayout.class);
    target.answerAnalysisContent = Utils.findRequiredViewAsType(source, R.id.analysis_content, "field 'answerAnalysisContent'", TextView.class);
    target.answerExamPointContent = Utils.findRequiredViewAsType(source, R.id.exam_point_content, "field 'answerExamPointContent'", TextView.class);
    target.examAnswerLayout = Utils.findRequiredViewAsType(source, R.id.exam_answer_layout, "field 'examAnswerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same object throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is nulled so the fragment stops holding the views; any code that touches these
    // fields after this point sees null.
    target.examTypeName = null;
    target.examQuestionIndex = null;
    target.examTotalquestionCount = null;
    target.examQuestionContentTv = null;
    target.examSubQuestionRecyclerview = null;
    target.examSplitviewRl = null;
    target.examOptionRecyclerView = null;
    target.examAnswerEdit = null;
    target.examRightAnswer = null;
    target.examIsRight = null;
    target.examRightAnswerLl = null;
    target.examYourAnswer = null;
    target.examYourIsRight = null;
    target.examYourAnswerLl = null;
    target.answerAnalysisContent = null;
    target.answerExamPointContent = null;
    target.examAnswerLayout = null;

    // Clearing target is what marks this binding as used up.
    this.target = null;
  }
}
