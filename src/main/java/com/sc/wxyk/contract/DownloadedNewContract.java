package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseDetailEntity;

/**
 * Contract of DownloadedNewPresenter and the screen it drives.
 */
public interface DownloadedNewContract {

  /**
   * The view receives CourseDetailEntity.DirectoryEntity, not the whole entity.
   */
  interface View extends BaseViewI<CourseDetailEntity.DirectoryEntity> {
  }

  interface Presenter {

    /**
     * The ids are sent as course and bought-course ids.
     */
    void getCourseDirectory(String courseNewId, String buyCourseNewId);
  }
}
