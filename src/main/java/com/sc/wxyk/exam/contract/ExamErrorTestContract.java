/*
 * The view receives QuestionContentEntity data and a CreateCustomExamEntity through showErrorExam;
 * the presenter's single request, startErrorExam, takes subject ids and a mode, both as Strings.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.QuestionContentEntity;

/**
 * Contract between ExamErrorTestActivity and ExamErrorTestPresenter.
 */
public interface ExamErrorTestContract {

  interface View extends BaseViewI<QuestionContentEntity> {

    void showErrorExam(CreateCustomExamEntity createCustomExamEntity);
  }

  interface Presenter {

    void startErrorExam(String subjectIds, String mode);
  }
}
