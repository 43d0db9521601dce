/*
 * The view gets ExamSitesEntity data and a created exam through showPointExam; the presenter loads
 * practice data for subject ids and starts an exam from a point id together with those subject
 * ids.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamSitesEntity;

/**
 * Contract between ExamPracticeActivity and ExamPracticePresenter.
 */
public interface ExamPracticeContract {

  interface View extends BaseViewI<ExamSitesEntity> {

    void showPointExam(CreateCustomExamEntity entity);
  }

  interface Presenter {

    void getExamPractice(String subjectIds);

    void startPointExam(String pointId, String subjectIds);
  }
}
