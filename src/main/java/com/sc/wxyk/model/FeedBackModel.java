/*
 * Submits a course comment as a PublicEntity Observable. It forwards the course, catalog and user
 * ids, two star ratings, the text and feelHarvest to RetrofitUtil.getDemoApi().commentCourse on
 * the IO scheduler, with results on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedBackModel {

    public Observable<PublicEntity> commentCourse(String key, String sign, String timestamps,
                                                  String courseid, String catalogid, String userid,
                                                  String star, String teaStar, String content,
                                                  String feelHarvest){
        // The two ratings, star and teaStar, are adjacent Strings; swapping them would compile but
        // send each in the other's place.
        return RetrofitUtil.getDemoApi().commentCourse(
                key,
                sign,
                timestamps,
                courseid,
                catalogid,
                userid,
                star,
                teaStar,
                content,
                feelHarvest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
