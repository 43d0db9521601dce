/*
 * Declares a view typed on LiveCourseListEntity with a vocation callback, and a presenter for
 * vocations and a live course list.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;

/**
 * Contract between LiveListNewFragment and LiveListNewActPresenter.
 */
public interface LiveListNewActContract {

  interface View extends BaseViewI<LiveCourseListEntity> {

    void showVocationData(VocationNewEntity vocationalEntity);
  }

  interface Presenter {

    /**
     * subjectIds and courseName are both Strings, so swapping them still compiles; the two ints
     * follow them.
     */
    void getLiveCourseList(String subjectIds, String courseName, int orderType, int currentPage);

    void getVocationData();
  }
}
