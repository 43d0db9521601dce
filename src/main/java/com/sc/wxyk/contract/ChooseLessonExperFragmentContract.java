/*
 * Used by both the teacher list and a lesson fragment: one paged query filtered by subject ids and
 * teacher name, with every argument passed as a String.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExperListEntity;

/**
 * Contract between TeacherListAct, ChooseLessonExperFragment and
 * ChooseLessonExperFragmentPresenter.
 */
public interface ChooseLessonExperFragmentContract {

  interface View extends BaseViewI<ExperListEntity> {
  }

  interface Presenter {

    void getExperListData(String currentPage, String subjectIds, String teacherName);
  }
}
