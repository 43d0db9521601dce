/*
 * Fetches pages of topics in two ways: the hot topics for a class, and a given user's topics with
 * a sort order. Both emit ClassTopicListEntity.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassHotModel {
    /**
     * Takes currentPage as a string and passes it before classId, matching the API's parameter
     * order.
     */
    public Observable<ClassTopicListEntity> getHotClassList(String key, String sign, String timestamps, String currentPage, String classId) {
        return RetrofitUtil.getDemoApi().getHotClassList(key, sign, timestamps, currentPage, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ClassTopicListEntity> getMyTopic(String key, String sign, String timestamps, String user_id, String sort, int currentPage) {
        return RetrofitUtil.getDemoApi().getMyTopic(key, sign, timestamps, user_id, sort, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
