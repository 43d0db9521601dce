/*
 * The view handles ExamListEntity pages plus subject data, a created exam and a message from
 * freeJoinSuccess. The list request takes page, order, subject id and year all as Strings;
 * getVocationData pairs with showVocationData and startTrueExam with showTrueExam.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamListEntity;

/**
 * Contract between ExamRealTopicTestActivity and ExamRealTopicPresenter.
 */
public interface ExamRealTopicContract {

  interface View extends BaseViewI<ExamListEntity> {

    void showVocationData(VocationNewEntity vocationalEntity);

    void showTrueExam(CreateCustomExamEntity entity);

    void freeJoinSuccess(String message);
  }

  interface Presenter {

    void getVocationData();

    void getExamListData(String pageNo, String order, String subjectId, String year);

    void startTrueExam(String examId);

    void createFreeOrder(String recordId, String payType, String shopData, String orderForm);
  }
}
