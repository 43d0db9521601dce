/*
 * Supplies a classroom list screen with two requests: the vocation data, from the same API call
 * that CLClassificationFragmentModel uses, and a page of live courses.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassRoomListModel {

    public Observable<VocationNewEntity> getKindList(String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().getVocationDataText(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The API method takes liveStatus second, before subjectIds and searchKeys, so the arguments
     * are reordered here; no key, sign or timestamp is sent.
     */
    public Observable<LiveCourseListEntity> getClassRoomLiveList(int currentPage, String subjectIds, String searchKeys, int liveStatus) {
        return RetrofitUtil.getDemoApi().getClassRoomLiveList(currentPage, liveStatus, subjectIds, searchKeys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
