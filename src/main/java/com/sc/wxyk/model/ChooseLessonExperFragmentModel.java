/*
 * Fetches a page of the exper list, filtered by subject ids and teacher name. Unlike most models
 * here, it sends no key, sign or timestamp, and results arrive on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseLessonExperFragmentModel {
    public Observable<ExperListEntity> getExperListData(String currentPage, String subjectIds, String teacherName) {
        return RetrofitUtil.getDemoApi().getExperListData(currentPage, subjectIds, teacherName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
