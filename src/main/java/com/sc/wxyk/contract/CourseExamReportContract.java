/*
 * Declares a view typed on SelfEvaluationEntity with a report callback that takes no arguments,
 * and a presenter that requests a report by exam record id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

/**
 * Contract between CourseExamReportActivity and CourseExamReportPresenter.
 */
public interface CourseExamReportContract {

  interface View extends BaseViewI<SelfEvaluationEntity> {

    void setExamReport();
  }

  interface Presenter {

    void getExamReport(String examRecordId);
  }
}
