/*
 * Declares two methods keyed by int course, user and kpoint ids with Observable return types; the
 * class holds no fields.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CourserDownListEntity;
import com.sc.wxyk.entity.DownloadInfo;

import io.reactivex.Observable;

public class CourseDownloadSelectModel {

    public Observable<CourserDownListEntity> findDownloadCourse(int courseId, int userId, int currentCourseId){
        return null;
    }

    public Observable<DownloadInfo> downloadCheck(int userId, int kpointId){
        return null;
    }
}
