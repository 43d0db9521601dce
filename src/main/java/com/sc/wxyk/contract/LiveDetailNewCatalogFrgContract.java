/*
 * Declares a view with nothing beyond BaseViewI over LiveCourseDetailCatalogEntity, and a
 * presenter that loads a catalog by int user and course ids.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveCourseDetailCatalogEntity;

/**
 * Contract between LiveDetailNewCatalogFrg and LiveDetailNewCatalogFrgPresenter.
 */
public interface LiveDetailNewCatalogFrgContract {

  interface View extends BaseViewI<LiveCourseDetailCatalogEntity> {
  }

  interface Presenter {

    void getLiveCourseCatalog(int userId, int courseId);
  }
}
