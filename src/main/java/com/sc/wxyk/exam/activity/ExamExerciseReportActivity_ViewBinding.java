/*
 * Connects ExamExerciseReportActivity to its layout. The constructor looks up each required view
 * in source by id, stores it in the activity's fields, and gives four views debounced click
 * listeners that all forward to onViewClicked. unbind undoes this: it clears the fields, removes
 * the listeners and drops target, so a second unbind throws.
 */
package com.sc.wxyk.exam.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sc.wxyk.R;
import com.sc.wxyk.exam.view.CompletedView;

public class ExamExerciseReportActivity_ViewBinding<T extends ExamExerciseReportActivity> implements Unbinder {
    /**
     * Held until unbind, where null marks the bindings as cleared.
     */
    protected T target;

    /**
     * The four clickable views are kept only so unbind can detach their listeners.
     */
    private View viewExamReportRecord;

    private View viewExamReportBack;

    private View viewExamReportAgain;

    private View viewExamReportFifteen;

    public ExamExerciseReportActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has the wrong type.
        // The quoted text names the field in that error.
        target.tasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasksView'", CompletedView.class);
        target.examReportPercent = Utils.findRequiredViewAsType(source, R.id.exam_report_percent, "field 'examReportPercent'", TextView.class);
        target.examReportTime = Utils.findRequiredViewAsType(source, R.id.exam_report_time, "field 'examReportTime'", TextView.class);
        target.examReportRightCount = Utils.findRequiredViewAsType(source, R.id.exam_report_right_count, "field 'examReportRightCount'", TextView.class);
        // The layout id gridView is bound to examReportRecyclerView.
        target.examReportRecyclerView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'examReportRecyclerView'", RecyclerView.class);
        target.examReportSites = Utils.findRequiredViewAsType(source, R.id.exam_report_sites, "field 'examReportSites'", TextView.class);
        target.examReportAgainTv = Utils.findRequiredViewAsType(source, R.id.exam_report_again_tv, "field 'examReportAgainTv'", TextView.class);
        // This view is both an activity field and a click target, so it is found once, then cast
        // and given a listener.
        viewExamReportRecord = Utils.findRequiredView(source, R.id.exam_report_record, "field 'exam_report_record' and method 'onViewClicked'");
        target.exam_report_record = Utils.castView(viewExamReportRecord, R.id.exam_report_record, "field 'exam_report_record'", LinearLayout.class);
        // Butter Knife's debouncing listener ignores a quick repeat click, so a double tap does
        // not, for example, send startAgainExam twice.
        viewExamReportRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.examReportTitleName = Utils.findRequiredViewAsType(source, R.id.exam_report_titleName, "field 'examReportTitleName'", TextView.class);
        target.examExamFlag = Utils.findRequiredViewAsType(source, R.id.exam_exam_flag, "field 'examExamFlag'", TextView.class);
        target.examPercentFlag = Utils.findRequiredViewAsType(source, R.id.exam_percent_flag, "field 'examPercentFlag'", TextView.class);
        target.examReportUserScore = Utils.findRequiredViewAsType(source, R.id.exam_report_user_score, "field 'examReportUserScore'", TextView.class);
        target.examReportUserScoreLayout = Utils.findRequiredViewAsType(source, R.id.exam_report_user_score_layout, "field 'examReportUserScoreLayout'", LinearLayout.class);
        // The back button is not stored on the activity. It is only looked up to attach the
        // listener.
        viewExamReportBack = Utils.findRequiredView(source, R.id.exam_report_back, "method 'onViewClicked'");
        viewExamReportBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewExamReportAgain = Utils.findRequiredView(source, R.id.exam_report_again, "method 'onViewClicked'");
        viewExamReportAgain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewExamReportFifteen = Utils.findRequiredView(source, R.id.exam_report_fifteen, "method 'onViewClicked'");
        viewExamReportFifteen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Catches a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tasksView = null;
        target.examReportPercent = null;
        target.examReportTime = null;
        target.examReportRightCount = null;
        target.examReportRecyclerView = null;
        target.examReportSites = null;
        target.examReportAgainTv = null;
        target.exam_report_record = null;
        target.examReportTitleName = null;
        target.examExamFlag = null;
        target.examPercentFlag = null;
        target.examReportUserScore = null;
        target.examReportUserScoreLayout = null;

        // Detaching each listener before dropping the view stops the views from keeping a
        // reference to the activity through target.
        viewExamReportRecord.setOnClickListener(null);
        viewExamReportRecord = null;
        viewExamReportBack.setOnClickListener(null);
        viewExamReportBack = null;
        viewExamReportAgain.setOnClickListener(null);
        viewExamReportAgain = null;
        viewExamReportFifteen.setOnClickListener(null);
        viewExamReportFifteen = null;

        // Clearing target last lets the guard above reject any later unbind.
        this.target = null;
    }
}
