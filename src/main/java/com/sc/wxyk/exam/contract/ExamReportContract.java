/*
 * The view gets SelfEvaluationEntity reports plus a created exam and a question page. The
 * presenter fetches a report by record id, starts an exam from a record through two separate
 * calls, startAgainExam and startNumAgainExam, and pages questions by type, record id and page.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

/**
 * Contract between SelfEvaluationActivity, ExamExerciseReportActivity and ExamReportPresenter.
 */
public interface ExamReportContract {

  interface View extends BaseViewI<SelfEvaluationEntity> {

    void showExam(CreateCustomExamEntity entity);

    void setExamQuestion(ExamQuestionEntity examQuestionEntity);
  }

  interface Presenter {

    void getExamReport(String recordId);

    void startAgainExam(String recordId);

    void startNumAgainExam(String recordId);

    void getExamQuestion(int type, int examRecordId, int currentPage);
  }
}
