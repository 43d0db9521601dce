/*
 * Wraps the live-course list request and the vocation request. The caller computes every signing
 * value. Both results are delivered on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveListNewActModel {
    public LiveListNewActModel() {
    }

    public Observable<LiveCourseListEntity> getLiveCourseListData(String key, String sign, String timestamps,
                                                                  int pageIndex, String subjectIds, String courseName,
                                                                  int flag){
        // flag is declared last here but is passed to the API before subjectIds and courseName, so
        // the argument positions differ from this method's parameter order.
        return RetrofitUtil.getDemoApi().getLiveCourseListData(key, sign, timestamps, pageIndex, flag, subjectIds,
                courseName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same endpoint as MajorSelectModel.getVocationDataNew.
     */
    public Observable<VocationNewEntity> getVocationData(String key, String sign, String timestamps){
        return RetrofitUtil.getDemoApi().getVocationDataText(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
