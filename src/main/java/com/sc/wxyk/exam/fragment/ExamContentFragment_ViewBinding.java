/*
 * Wires the exam content fragment to its layout. The constructor finds nineteen views by id inside
 * source and assigns them to fields of target, and unbind later nulls the same nineteen fields and
 * forgets target. Several ids, such as exam_right_answer, exam_is_right and exam_your_answer_ll,
 * are the same ones ExamAnalysisFragment_ViewBinding looks up, so both layouts must carry views
 * with those ids. The constructor has to run before target uses any bound field, and unbind
 * succeeds only once.
 */
package com.sc.wxyk.exam.fragment;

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

public class ExamContentFragment_ViewBinding<T extends ExamContentFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  protected T target;

  /**
   * A missing id or a view of another class makes findRequiredViewAsType throw an
   * IllegalStateException that names the quoted field, so layout mismatches surface at bind time.
   */
  public ExamContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.examTypeName = Utils.findRequiredViewAsType(source, R.id.exam_typeName, "field 'examTypeName'", TextView.class);
    target.examQuestionIndex = Utils.findRequiredViewAsType(source, R.id.exam_question_index, "field 'examQuestionIndex'", TextView.class);
    target.examTotalquestionCount = Utils.findRequiredViewAsType(source, R.id.exam_totalquestionCount, "field 'examTotalquestionCount'", TextView.class);
    target.examQuestionContentTv = Utils.findRequiredViewAsType(source, R.id.exam_question_content_tv, "field 'examQuestionContentTv'", TextView.class);
    target.examSubQuestionRecyclerview = Utils.findRequiredViewAsType(source, R.id.exam_sub_question_recyclerview, "field 'examSubQuestionRecyclerview'", RecyclerView.class);
    target.examSplitviewRl = Utils.findRequiredViewAsType(source, R.id.exam_splitview_rl, "field 'examSplitviewRl'", RelativeLayout.class);
    target.examOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_option_recyclerView, "field 'examOptionRecyclerView'", RecyclerView.class);
    // examAnswerEdit is the one EditText here; every other binding is a text, image, recycler or
    // layout view.
    target.examAnswerEdit = Utils.findRequiredViewAsType(source, R.id.exam_answer_edit, "field 'examAnswerEdit'", EditText.class);
    target.examRightAnswer = Utils.findRequiredViewAsType(source, R.id.exam_right_answer, "field 'examRightAnswer'", TextView.class);
    target.examIsRight = Utils.findRequiredViewAsType(source, R.id.exam_is_right, "field 'examIsRight'", ImageView.class);
    target.examRightAnswerLl = Utils.findRequiredViewAsType(source, R.id.exam_right_answer_ll, "field 'examRightAnswerLl'", LinearLayout.class);
    target.examYourAnswer = Utils.findRequiredViewAsType(source, R.id.exam_your_answer, "field 'examYourAnswer'", TextView.class);
    target.examYourIsRight = Utils.findRequiredViewAsType(source, R.id.exam_your_is_right, "field 'examYourIsRight'", ImageView.class);
    target.examYourAnswerLl = Utils.findRequiredViewAsType(source, R.id.exam_your_answer_ll, "field 'examYourAnswerLl'", LinearLayout.class);
    // analysis_content and exam_point_content land in fields prefixed with answer, unlike the
    // fields bound to those ids in the analysis fragment binding.
    target.answerAnalysisContent = Utils.findRequiredViewAsType(source, R.id.analysis_content, "field 'answerAnalysisContent'", TextView.class);
    target.answerExamPointContent = Utils.findRequiredViewAsType(source, R.id.exam_point_content, "field 'answerExamPointContent'", TextView.class);
    target.examAnswerLayout = Utils.findRequiredViewAsType(source, R.id.exam_answer_layout, "field 'examAnswerLayout'", LinearLayout.class);
    target.answerContent = Utils.findRequiredViewAsType(source, R.id.answer_content, "field 'answerContent'", TextView.class);
    target.answerContentLayout = Utils.findRequiredViewAsType(source, R.id.answer_content_layout, "field 'answerContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each line mirrors one assignment in the constructor. Adding a binding there without a null
    // here keeps the old view reachable from the fragment.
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
    target.answerContent = null;
    target.answerContentLayout = null;

    // Dropped after the fields, so any later unbind hits the check above.
    this.target = null;
  }
}
