/*
 * Requests one page of the course list filtered by order, name, subject, year and type, as a
 * CourseListEntity Observable run on the IO scheduler and observed on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseListModel {

    public Observable<CourseListEntity> getCourseListData(String key, String sign, String timestamps,
                                                          String currentPage, String orderType, String courseName, String subjectId, String year,
                                                          String CourseType, boolean isNotTypeKey) {
        // isNotTypeKey is the only non-String input. String.valueOf turns it into "true" or
        // "false", so passing false sends the text "false" as the last argument.
        return RetrofitUtil.getDemoApi().getCourseListData(
                key,
                sign,
                timestamps,
                currentPage,
                orderType,
                courseName,
                subjectId,
                year,
                CourseType,
                String.valueOf(isNotTypeKey)

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
