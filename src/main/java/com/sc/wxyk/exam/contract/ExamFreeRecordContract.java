/*
 * The view gets GroupExamRecordEntity data plus two extra callbacks; getGroupExamRecord feeds the
 * base data, getExamFreeCustomSubject feeds showUserCustomSubject, and startExamFreeCustom, taking
 * a custom id String, feeds showExam.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;

/**
 * Contract between ExamFreeTestPaperActivity and ExamFreeRecordPresenter.
 */
public interface ExamFreeRecordContract {

  interface View extends BaseViewI<GroupExamRecordEntity> {

    void showUserCustomSubject(ExamSelectSubject freeCustomSubjectEntity);

    void showExam(CreateCustomExamEntity entity);
  }

  interface Presenter {

    void getGroupExamRecord();

    void getExamFreeCustomSubject();

    void startExamFreeCustom(String customId);
  }
}
