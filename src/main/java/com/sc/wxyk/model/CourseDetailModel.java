/*
 * Wraps five remote calls about a single course as RxJava Observables: its detail, a page of
 * comments, a free order, its coupon list and taking a coupon. Each method passes its arguments
 * unchanged and in the same order to the same-named method of the object from
 * RetrofitUtil.getDemoApi(). It then adds subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()). Every call starts with key, sign and timestamps, and
 * the class keeps no state, so the methods can be called in any order.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseDetailModel {

    /**
     * The request runs on the IO scheduler, and subscribers receive the detail on the main thread,
     * so they can update views directly.
     */
    public Observable<CourseDetailEntity.DetailEntity> getCourseDetail(String key, String sign, String timestamps, String userId, String courseId){
        return RetrofitUtil.getDemoApi().getCourseDetail(
                key,
                sign,
                timestamps,
                userId,
                courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * observeOn comes after subscribeOn, so results, errors and completion reach subscribers on
     * the main thread while the call itself is made on an IO thread.
     */
    public Observable<CourseDetailEntity.FeedBackEntity> getCourseComment(String key, String sign,
                                                                          String timestamps, String courseId,
                                                                          String catalogId, String currentPage){
        return RetrofitUtil.getDemoApi().getCourseComment(
                key,
                sign,
                timestamps,
                courseId,
                catalogId,
                currentPage)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * The arguments go as userId, payType, shopData, orderFrom, and that order must match the API
     * method's parameters: all are plain Strings, so a swap would still compile.
     */
    public Observable<PublicEntity> createFreeOrder(String key, String sign, String timestamps,String userId,
                                                           String payType,String shopData,String orderFrom){
        return RetrofitUtil.getDemoApi().createFreeOrder(
                key,
                sign,
                timestamps,
                userId,
                payType,
                shopData,
                orderFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Listing and taking coupons both return CourseCouponEntity, so both results are parsed into
     * the same type.
     */
    public Observable<CourseCouponEntity> getCourseCouponList(String key, String sign, String timestamps,String userId,String courseId){
        return  RetrofitUtil.getDemoApi().getCourseCouponList(
                key,
                sign,
                timestamps,
                userId,
                courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The coupon is identified by couponId here rather than by the courseId that
     * getCourseCouponList takes.
     */
    public Observable<CourseCouponEntity> takeCourseCoupon(String key, String sign, String timestamps,String userId, String couponId){
        return  RetrofitUtil.getDemoApi().takeCourseCoupon(
                key,
                sign,
                timestamps,
                userId,
                couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
