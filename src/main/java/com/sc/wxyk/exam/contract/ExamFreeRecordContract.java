package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;

public interface ExamFreeRecordContract {

  interface View extends BaseViewI<GroupExamRecordEntity> {
    void showExam(CreateCustomExamEntity entity);
    void showUserCustomSubject(ExamSelectSubject freeCustomSubjectEntity);
  }

  interface Presenter {
    void getGroupExamRecord();
    void getExamFreeCustomSubject();
    void startExamFreeCustom(String customId);
  }
}
