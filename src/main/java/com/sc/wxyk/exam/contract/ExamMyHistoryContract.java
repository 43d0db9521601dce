/*
 * The view receives ExamMyHistoryEntity pages and three extra results: a report, a question page
 * and a newly created exam. The history request takes the page as a String but order and type as
 * ints; getExamReport, getExamQuestion and startAgainExam pair with showExamAnalysisData,
 * setExamQuestion and showExam.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamMyHistoryEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

/**
 * Contract between ExamMyHistoryActivity and ExamMyHistoryPresenter.
 */
public interface ExamMyHistoryContract {

  interface View extends BaseViewI<ExamMyHistoryEntity> {

    void showExamAnalysisData(SelfEvaluationEntity questionContentEntity);

    void setExamQuestion(ExamQuestionEntity examQuestionEntity);

    void showExam(CreateCustomExamEntity examPracticeEntity);

    void showShortToast(String str);
  }

  interface Presenter {

    void getExamHistory(String page, int order, int type);

    void getExamReport(String recordId);

    void startAgainExam(String recordId);

    void getExamQuestion(int type, int examRecordId, int currentPage);
  }
}
