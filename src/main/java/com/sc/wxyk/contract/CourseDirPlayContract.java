/*
 * Declares a view typed on CourseDetailEntity that receives directory data and two kinds of play
 * info, and a presenter that loads a directory, fetches a play code and checks play for a catalog.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PlayCodeInfoEntity;
import com.sc.wxyk.entity.PlayInfoEntity;

/**
 * Contract between CourseDetailActivity and CourseDirPlayPresenter.
 */
public interface CourseDirPlayContract {

  interface View extends BaseViewI<CourseDetailEntity> {

    void showCourseDirData(CourseDetailEntity.DirectoryEntity dirData);

    void checkPlaySuccess(PlayInfoEntity playInfoEntity);

    void onPlayCodeSuccess(PlayCodeInfoEntity data);
  }

  interface Presenter {

    void getCourseDirectory(String courseId, String packCourseId);

    void getVideoPlayCode(String palySign);

    /**
     * Four String ids go in by position, so a caller that swaps catalogId and prevCatalogId still
     * compiles.
     */
    void checkPlay(String courseId, String catalogId, String buyCourseId, String prevCatalogId);
  }
}
