package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;

public interface CourseDirPlayContract {

  interface View extends BaseViewI<CourseDetailEntity> {

    void showCourseDirData(CourseDetailEntity.DirectoryEntity dirData);

    void checkPlaySuccess(PlayInfoEntity playInfoEntity);
  }

  interface Presenter {

    void getCourseDirectory(String courseId, String packCourseId);

    void getVideoPlayCode(String palySign);

    void checkPlay(String courseId, String catalogId, String buyCourseId, String prevCatalogId);
  }
}
