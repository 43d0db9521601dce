/*
 * The view gets QuestionType data through BaseViewI and a created exam through showExam; the
 * presenter loads question types and starts a free custom exam from its id.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.QuestionType;

/**
 * Contract between ExamFreeTestPaperNextActivity and ExamFreeNextPresenter.
 */
public interface ExamFreeNextContract {

  interface View extends BaseViewI<QuestionType> {

    void showExam(CreateCustomExamEntity entity);
  }

  interface Presenter {

    void getExamQuestionType();

    void startExamFreeCustom(String freeCustomId);
  }
}
