/*
 * Shows the report for one finished exam record. ExamReportPresenter is asked for the report, and
 * showDataSuccess fills in the score, the accuracy ring, the time used, the knowledge points and a
 * six-column grid with one cell per question. Tapping a cell fetches the record's questions page
 * by page into questionData. After the last page, the list is posted as a sticky DataEvent and
 * ExamAnalysisActivity opens at that question. The retake buttons either call startAgainExam or
 * open another paper screen, depending on examType. Every request uses recordId, which the loaded
 * report replaces with the server's record id.
 */
package com.sc.wxyk.exam.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.adapter.ExamReportAdapter;
import com.sc.wxyk.exam.contract.ExamReportContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.DataEvent;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamReportQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.exam.presenter.ExamReportPresenter;
import com.sc.wxyk.exam.view.CompletedView;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.MathUtils;
import com.sc.wxyk.util.TimeUtils;
import com.zzhoujay.richtext.RichText;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExamExerciseReportActivity extends BaseActivityAutoSize<ExamReportPresenter, SelfEvaluationEntity> implements ExamReportContract.View, BaseQuickAdapter.OnItemClickListener {

    // Views are bound by ExamExerciseReportActivity_ViewBinding
    CompletedView tasksView;
    TextView examReportPercent;
    TextView examReportTime;
    TextView examReportRightCount;
    RecyclerView examReportRecyclerView;
    TextView examReportSites;
    TextView examReportAgainTv;
    LinearLayout exam_report_record;
    TextView examReportTitleName;
    TextView examExamFlag;
    TextView examPercentFlag;
    TextView examReportUserScore;
    LinearLayout examReportUserScoreLayout;

    /**
     * Read from the intent and used only to pick the branch in initData.
     */
    private boolean isAnalysisFrom;
    private ExamReportPresenter examReportPresenter;
    /**
     * Values 1 to 4 choose the labels in changeReportUI and the target in examTypeClick. Any other
     * value, including the default 0, leaves the layout's defaults and makes the fifteen button do
     * nothing.
     */
    private int examType;
    private SelfEvaluationEntity datas;
    private int recordId;
    /**
     * Collects question pages across several setExamQuestion calls. onItemClick clears it so a
     * second tap starts from an empty list.
     */
    List<ExamQuestionEntity.EntityBean.ListBean> questionData = new ArrayList<>();
    /**
     * Adapter position of the last tapped cell, kept until the final page arrives.
     */
    private int pos;
    /**
     * One-based page counter. onItemClick resets it to 1 and setExamQuestion advances it.
     */
    private int pagerCurrentPage = 1;

    @Override
    public void applyResult() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.exam_report_stateView);
    }

    @Override
    protected void reloadActivity() {
        // reloadActivity reuses recordId, which initData sets from the intent on both paths.
        examReportPresenter.getExamReport(String.valueOf(recordId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_exercise_report;
    }

    @Override
    public ExamReportPresenter getPresenter() {
        // Assigns and returns in one step, so the field holds the presenter used in initView,
        // initData and reloadActivity.
        return examReportPresenter = new ExamReportPresenter(this);
    }

    @Override
    protected void initView() {
        examReportPresenter.attachView(this, this);
        // Six cells per row, so 20 questions give four rows, the last holding two cells.
        examReportRecyclerView.setLayoutManager(new GridLayoutManager(this, 6) {
            /**
             * 禁止RecyclerView内部滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The RichText cache set up here is released by RichText.recycle in unRegisterSomething.
        RichText.initCacheDir(this);
    }

    @Override
    protected void initData() {
        // When opened from the analysis screen, the record id is stored in recordId before the
        // request. showDataSuccess later replaces it with the id of the server record.
        isAnalysisFrom = getIntent().getBooleanExtra(Constant.ANALYSIS_TO_REPORT, false);
        if (isAnalysisFrom) {
            recordId = getIntent().getIntExtra(Constant.EXAM_RECORD_ID, 0);
            examReportPresenter.getExamReport(String.valueOf(recordId));
        } else {
            recordId = getIntent().getIntExtra(Constant.EXAM_RECORD_ID, 0);
            // Only this path closes ExamBeginActivity through AppManager before the request. The
            // analysis path leaves the activity stack as it is.
            AppManager.getAppManager().finishActivity(ExamBeginActivity.class);
            examReportPresenter.getExamReport(String.valueOf(recordId));
        }
        // If the extra is absent this gives 0, which matches no case below.
        examType = getIntent().getIntExtra(Constant.EXAM_TYPE_KEY, 0);
        changeReportUI(examType);

    }

    /**
     * 不同试卷试卷ui处理
     */
    private void changeReportUI(int examType) {
        // Only type 1 changes the score labels and type 4 changes the retake text. Types 2 and 3
        // only show the score row.
        switch (examType) {
            case 1:
                examReportTitleName.setText(getString(R.string.exam_report));
                examReportAgainTv.setText(getString(R.string.exam_again));
                examExamFlag.setText("得分");
                examPercentFlag.setText("分");
                examReportUserScoreLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                examReportUserScoreLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                examReportUserScoreLayout.setVisibility(View.VISIBLE);
                break;
            case 4://自由组卷
                examReportAgainTv.setText(getString(R.string.exam_again_free));
                examReportUserScoreLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataSuccess(SelfEvaluationEntity datas) {
        this.datas = datas;
        SelfEvaluationEntity.EntityBean.ExamRecordBean record = datas.getEntity().getExamRecord();
        // recordId is taken from the server record here. Replay, question fetches and reload all
        // use it.
        recordId = datas.getEntity().getExamRecord().getId();
        // A record named "Unit 1" gives the title "[Unit 1]报告".
        examReportTitleName.setText("[" + record.getName() + "]" + "报告");
        if (examType == 1) {
            examReportPercent.setText(MathUtils.setScale(record.getAccuracy(), 0));
            // With userScore 85 and score 100 this shows "85分/100分".
            examReportUserScore.setText(MessageFormat.format("{0}分/{1}分", record.getUserScore(), record.getScore()));
        } else {
            examReportPercent.setText(MathUtils.setScale(record.getAccuracy(), 0));
            examReportUserScore.setText(MessageFormat.format("{0}分/{1}分", record.getUserScore(), record.getScore()));
        }

        // The int cast drops any fraction, so 87.6 becomes 87 on the ring.
        tasksView.setProgress((int) record.getAccuracy());
        // The exam time is multiplied by 1000 before formatting, so 90 becomes 90000.
        examReportTime.setText(TimeUtils.formateDuration(record.getExamTime() * 1000));
        examReportRightCount.setText(String.valueOf(record.getRightNum()));

        // Only the map's values are shown, one per line, in the map's insertion order. A null or
        // empty map leaves examReportSites as it was.
        LinkedHashMap<String, String> map = record.getAllPointMap();
        if (map != null && !map.isEmpty()) {
            StringBuilder points = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                points.append(entry.getValue()).append("\n");
            }
            RichText.from(points.toString()).into(examReportSites);
        }
        // Each card entry becomes one cell holding only its score and user score. The list order
        // fixes the position that onItemClick receives.
        List<SelfEvaluationEntity.EntityBean.CardDataBean.CardDataListBean> questions = datas.getEntity().getCardData().getCardDataList();
        ArrayList<ExamReportQuestionEntity> examReportQuestionEntities = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            ExamReportQuestionEntity examReportQuestionEntity = new ExamReportQuestionEntity();
            examReportQuestionEntity.setScore(questions.get(i).getQuestionScore());
            examReportQuestionEntity.setUserScore(questions.get(i).getUserScore());
            examReportQuestionEntities.add(examReportQuestionEntity);
        }
        // A new adapter is built on every successful load, reloads included, and it replaces the
        // previous one.
        ExamReportAdapter examReportAdapter = new ExamReportAdapter(R.layout.item_exam_report_option, examReportQuestionEntities);
        examReportAdapter.setOnItemClickListener(this);
        examReportRecyclerView.setAdapter(examReportAdapter);
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void unRegisterSomething() {
        RichText.recycle();
    }

    /**
     * The binding class wires this method to four views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exam_report_record:
                //跳转到考卷记录
                startActivity(ExamMyHistoryActivity.class);
                finish();
                break;
            case R.id.exam_report_back:
                //返回
                finish();
                break;
            case R.id.exam_report_again:
                //再来一次
                mPresenter.startAgainExam(String.valueOf(recordId));
                break;
            case R.id.exam_report_fifteen:

                examTypeClick();
                break;
        }

    }


    /**
     * 不同试卷点击
     */
    private void examTypeClick() {
        // Types 1 and 4 open a paper screen and close this one. Types 2 and 3 retake the same
        // record, as exam_report_again does.
        switch (examType) {
            case 1:
                startActivity(ExamRealTopicTestActivity.class);
                finish();
                break;
            case 2:
                mPresenter.startAgainExam(String.valueOf(recordId));
                break;
            case 3:
                mPresenter.startAgainExam(String.valueOf(recordId));
                break;
            case 4://自由组卷
                startActivity(ExamFreeTestPaperActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pos = position;
        //解析
        pagerCurrentPage = 1;
        questionData.clear();
        // Always starts again from page 1 for this record and exam type.
        mPresenter.getExamQuestion(examType, recordId, pagerCurrentPage);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void setExamQuestion(ExamQuestionEntity examQuestionEntity) {
        //重跟换数据
        questionData.addAll(examQuestionEntity.getEntity().getList());
        // Each response appends its list. With pages = 3, pages 1 and 2 each request the next
        // page, and page 3 fails this test and navigates.
        if (pagerCurrentPage < examQuestionEntity.getEntity().getPages()) {
            pagerCurrentPage++;
            mPresenter.getExamQuestion(examType, recordId, pagerCurrentPage);
        } else {
            //如果当前是最后一页，直接跳转解析
            //数据是一页一页请求的，前面直接请求取保不会出现错页的情况
            Bundle bundle = new Bundle();
            // Posted as sticky before the activity starts, so ExamAnalysisActivity can still
            // receive it once it has registered.
            EventBus.getDefault().postSticky(new DataEvent(questionData));
            // Converts the zero-based cell position to a one-based index, so position 0 becomes 1.
            bundle.putInt(Constant.EXAM_QUESTION_INDEX, pos + 1);
            bundle.putInt(Constant.EXAM_TYPE_KEY, examType);
            bundle.putInt(Constant.EXAM_RECORD_ID, recordId);
            startActivity(ExamAnalysisActivity.class, bundle);

        }
    }

    @Override
    public void showExam(CreateCustomExamEntity entity) {
        // Opens ExamBeginActivity with the entity and closes the report.
        ExamBeginActivity.start(this, entity.getEntity());
        finish();
    }
}
