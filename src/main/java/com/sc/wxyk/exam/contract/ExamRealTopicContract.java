package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamListEntity;

public interface ExamRealTopicContract {

  interface View extends BaseViewI<ExamListEntity> {
    void freeJoinSuccess(String message);
    void showTrueExam(CreateCustomExamEntity entity);
    void showVocationData(VocationNewEntity vocationalEntity);
  }

  interface Presenter {
    void getVocationData();
    void getExamListData(String pageNo, String order, String subjectId, String year);
    void startTrueExam(String examId);
    void createFreeOrder(String recordId, String payType, String shopData, String orderForm);
  }
}
