/*
 * Declares a PublicEntity view with a child-subject callback, and a presenter that saves a parent
 * subject with chosen subjects and queries the children of given parents, each passed as one
 * String.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllChildSubjectEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between GuideChooseLessonTwo and GuideChooseLessonPresenter.
 */
public interface GuideChooseLessonContract {

  interface View extends BaseViewI<PublicEntity> {

    void showAllChildData(AllChildSubjectEntity allChildSubjectEntity);
  }

  interface Presenter {

    void setUserSubjectData(String parentSubjectId, String subjectIds);

    void querySubjectByParentIds(String parentIds);
  }
}
