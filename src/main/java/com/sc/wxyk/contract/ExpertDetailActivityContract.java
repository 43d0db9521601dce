/*
 * Declares a view typed on ExpertQuestionListEntity with an empty-state callback plus teacher-info
 * and course-list callbacks, and a presenter with three teacher-keyed loads, two of them paged.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.ExpertQuestionListEntity;
import com.sc.wxyk.entity.TeacherInfoEntity;

/**
 * Contract between ExpertDetailActivity and ExpertDetailActivityPresenter.
 */
public interface ExpertDetailActivityContract {

  interface View extends BaseViewI<ExpertQuestionListEntity> {

    void showExperAmmountEmpty();

    void showTeacherInfoSuccess(TeacherInfoEntity teacherInfoEntity);

    void showTeacherCourseListSuccess(CourseListEntity courseListEntity);
  }

  interface Presenter {

    void getExperDetailData(String teacherId, String curentPage);

    void getExperInfoData(String teacherId);

    /**
     * Teacher courses come back as CourseListEntity, the type the view in CourseListContract is
     * built on.
     */
    void getTeacherCourseListData(String teacherId, String currentPage);
  }
}
