/*
 * Declares a view typed on CourseExamEntity with a finish callback carrying ExamForCourseEntity,
 * and a presenter that loads an exam and saves one by exam record id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseExamEntity;
import com.sc.wxyk.entity.ExamForCourseEntity;

/**
 * Contract between CourseExamActivity and CourseExamPresenter.
 */
public interface CourseExamContract {

  interface View extends BaseViewI<CourseExamEntity> {

    void showExamFinishData(ExamForCourseEntity courseEntity);
  }

  interface Presenter {

    void getCourseExam(String courseId, String packCourseId, String catalogId);

    void saveCourseExam(String courseId, String catalogId, String examRecordId);
  }
}
