/*
 * Declares a view typed on ExamMajorTvEntity that also receives that entity and a
 * MyExamCountEntity through named callbacks, and a presenter with two loads that take no
 * arguments.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExamMajorTvEntity;
import com.sc.wxyk.exam.entity.MyExamCountEntity;

/**
 * Contract between ExamMainNewFragment and ExamMainNewPresenter.
 */
public interface ExamMainNewContract {

  interface View extends BaseViewI<ExamMajorTvEntity> {

    void onMajorTvSuccess(ExamMajorTvEntity data);

    void onExamDataSuccess(MyExamCountEntity data);
  }

  interface Presenter {

    void getMajorTv();

    void getExamData();
  }
}
