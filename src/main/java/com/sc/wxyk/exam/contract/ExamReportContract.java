package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

public interface ExamReportContract {

  interface View extends BaseViewI<SelfEvaluationEntity> {
    void setExamQuestion(ExamQuestionEntity examQuestionEntity);
    void showExam(CreateCustomExamEntity entity);
  }

  interface Presenter {
    void getExamReport(String recordId);
    void startAgainExam(String recordId);
    void startNumAgainExam(String recordId);
    void getExamQuestion(int type, int examRecordId, int currentPage);
  }
}
