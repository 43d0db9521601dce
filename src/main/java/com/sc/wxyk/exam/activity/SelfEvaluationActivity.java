/*
 * After a self-evaluation exam, closes the exam start screen and, when either report button is
 * pressed, loads every page of the record's questions and opens the analysis screen. initData
 * reads the record id and exam type from the intent and relies on getPresenter having already set
 * examReportPresenter. onViewClicked requests the current page. setExamQuestion then appends each
 * page and requests the next one until the reported page count is reached. At that point it posts
 * the collected list as a sticky event, starts ExamAnalysisActivity and finishes.
 */
package com.sc.wxyk.exam.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.exam.contract.ExamReportContract;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.DataEvent;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;
import com.sc.wxyk.exam.presenter.ExamReportPresenter;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelfEvaluationActivity extends BaseActivityAutoSize<ExamReportPresenter, SelfEvaluationEntity> implements ExamReportContract.View {
    private SelfEvaluationEntity datas;
    private List<SelfEvaluationEntity.EntityBean.CardDataBean.CardDataListBean> cardDataList;
    /**
     * One-based page number, advanced by setExamQuestion while more pages remain.
     */
    private int pagerCurrentPage = 1;

    private ExamReportPresenter examReportPresenter;
    /**
     * Collects questions across all fetched pages until they are handed to the analysis screen.
     */
    List<ExamQuestionEntity.EntityBean.ListBean> questionData = new ArrayList<>();//题目集合
    private int recordId;
    private int examType;

    @Override
    protected View injectTarget() {
        return findViewById(R.id.activity_self_evaluation);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_evaluation;
    }

    @Override
    protected void initData() {
        AppManager.getAppManager().finishActivity(ExamBeginActivity.class);
        examReportPresenter.attachView(this, this);
        RichText.initCacheDir(this);
        // Both values default to 0 when the extra is absent.
        recordId = getIntent().getIntExtra(Constant.EXAM_RECORD_ID, 0);
        examType = getIntent().getIntExtra(Constant.EXAM_TYPE_KEY, 0);
    }

    @Override
    public ExamReportPresenter getPresenter() {
        examReportPresenter = new ExamReportPresenter(this);
        return examReportPresenter;
    }

    @Override
    public void showDataSuccess(SelfEvaluationEntity datas) {
        this.datas = datas;

    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @OnClick({R.id.report_again_exam, R.id.report_answer_analysis})
    public void onViewClicked() {

        // Both buttons start the same fetch from the current page.
        examReportPresenter.getExamQuestion(examType, recordId, pagerCurrentPage);
    }

    @Override
    public void showExam(CreateCustomExamEntity entity) {

    }

    @Override
    public void setExamQuestion(ExamQuestionEntity examQuestionEntity) {
            questionData.addAll(examQuestionEntity.getEntity().getList());
        // Example: with 3 pages, page 1 triggers a request for page 2, page 2 triggers a request
        // for page 3, and since 3 < 3 is false, page 3 opens the analysis screen.
        if (pagerCurrentPage < examQuestionEntity.getEntity().getPages()) {
            examReportPresenter.getExamQuestion(examType, recordId,++pagerCurrentPage);
        } else {
            Bundle bundle = new Bundle();
            // Posted as sticky so the analysis screen can still receive the list after it is
            // created.
            EventBus.getDefault().postSticky(new DataEvent(questionData));
            bundle.putInt(Constant.EXAM_TYPE_KEY, examType);
            bundle.putBoolean(Constant.HISTORY_TO_ANALYSIS, true);
            bundle.putInt(Constant.EXAM_RECORD_ID, recordId);
            bundle.putBoolean(Constant.EXAM_EVAL_KEY, true);
            startActivity(ExamAnalysisActivity.class, bundle);
            showContentView();
            // Closing this screen means that backing out of the analysis screen does not return
            // here.
            finish();
        }

    }

}
