/*
 * Declares a view typed on MyCourseEntity with a RecommendEntity callback, and a presenter that
 * pages the course list and loads recommendations with no arguments.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyCourseEntity;
import com.sc.wxyk.entity.RecommendEntity;

/**
 * Contract between MyCourseFragment and MyCoursePresenter.
 */
public interface MyCourseContract {

  interface View extends BaseViewI<MyCourseEntity> {

    void recommendCourseEntity(RecommendEntity recommendCourseEntity);
  }

  interface Presenter {

    void getMyCourseList(String currentPage);

    void getRecommendCourseList();
  }
}
