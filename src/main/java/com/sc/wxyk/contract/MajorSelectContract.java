/*
 * Declares a view typed on VocationNewEntity with an AllSubjectEntity callback, and a presenter
 * with two loads that take no arguments.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllSubjectEntity;
import com.sc.wxyk.entity.VocationNewEntity;

/**
 * Contract between GuideChooseLessonOne and MajorSelectPresenter.
 */
public interface MajorSelectContract {

  interface View extends BaseViewI<VocationNewEntity> {

    void showAllData(AllSubjectEntity allSubjectEntity);
  }

  interface Presenter {

    void getVocationData();

    void querySubjectList();
  }
}
