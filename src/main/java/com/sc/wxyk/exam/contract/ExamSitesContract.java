/*
 * The view gets subject data, and after setSubject a separate success callback of the same type;
 * the presenter loads subjects or saves subject ids under a father id.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.ExamSelectSubject;

/**
 * Contract between ExamSubjectNewAct, ExamSubjectActivity and ExamSitesPresenter.
 */
public interface ExamSitesContract {

  interface View extends BaseViewI<ExamSelectSubject> {

    void showSetSubjectSuccess(ExamSelectSubject data);
  }

  interface Presenter {

    void getExamSubject();

    void setSubject(String fatherId, String subjectIds);
  }
}
