/*
 * Declares a view typed on CourseListEntity with vocation, class-list and add-class callbacks, and
 * a presenter that filters and pages courses, loads vocations, pages classes by name and adds a
 * class.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;

/**
 * Contract between SearchCourseActivity, CourseListFragment and CourseListPresenter,
 * SearchCoursePresenter.
 */
public interface CourseListContract {

  interface View extends BaseViewI<CourseListEntity> {

    void showVocationData(VocationNewEntity vocationalEntity);

    void showClassListData(ClassAllEntity data);

    void onAddClassSuccess(AddClassEntity data);
  }

  interface Presenter {

    /**
     * All six filters, the page among them, are positional Strings, so the argument order must
     * match exactly; a mix-up still compiles.
     */
    void getCourseListData(String currentPage, String orderType, String courseName, String subjectId, String year, String courseType);

    void getVocationData();

    void getClassAllList(String className, int currentPage);

    void addClass(String classId);
  }
}
