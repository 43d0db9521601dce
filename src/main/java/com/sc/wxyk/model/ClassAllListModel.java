/*
 * Loads a sorted, paged list of all classes and sends a request to add a class. Both return
 * Observables that subscribe on the IO scheduler and deliver results on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassAllListModel {

    public Observable<ClassAllEntity> getClassAllList(String key, String sign, String timestamps, String sort, int currentPage) {
        return RetrofitUtil.getDemoApi().getAllClassList(key, sign, timestamps, sort, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Identical to ClassDetailsModel.addClass; addFlow is passed through as a string.
     */
    public Observable<AddClassEntity> addClass(String key, String sign, String timestamps, String classId, String addFlow) {
        return RetrofitUtil.getDemoApi().addClass(key, sign, timestamps, classId, addFlow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
