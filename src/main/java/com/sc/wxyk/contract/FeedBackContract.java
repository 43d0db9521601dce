/*
 * Declares a bare PublicEntity view and one presenter call that sends chapter and catalog ids with
 * quality, teach, comment and recommondFrequency values, all as positional Strings.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between FeedBackActivity and FeedBackPresenter.
 */
public interface FeedBackContract {

  interface View extends BaseViewI<PublicEntity> {
  }

  interface Presenter {

    void commentCourse(String courseChapterId, String courseCatalogId, String quality, String teach, String comment, String recommondFrequency);
  }
}
