/*
 * Declares what a class-details screen and its presenter exchange: the view is typed on
 * ClassDetailEntity through BaseViewI and gets extra callbacks for topics, joining a class, empty
 * data and course info, while the presenter takes four requests keyed by class or course ids. The
 * interfaces fix no call order, and they do not tie any request to a callback.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassDetailEntity;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.entity.CourseDetailEntity;

/**
 * Contract between ClassDetailsActivity and ClassDetailsPresenter.
 */
public interface ClassDetailsContract {

  interface View extends BaseViewI<ClassDetailEntity> {

    void onTopicListResult(ClassTopicListEntity data);

    void onAddClassSuccess(AddClassEntity data);

    void onAddClassFailed();

    void onEmpty();

    void onCourseInfoSuccess(CourseDetailEntity.DetailEntity data);
  }

  interface Presenter {

    void getClassDetails(String classId);

    void getClassTopicList(String classId, int currentPage);

    /**
     * classesType is a bare int, and the interface gives no range for it.
     */
    void addClass(String classId, int classesType);

    void getCourseInfo(String courseId);
  }
}
