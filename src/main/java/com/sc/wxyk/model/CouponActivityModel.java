/*
 * Lists the coupons a user can take and claims one for a course group. Both calls return
 * Observables that subscribe on the IO scheduler and emit on the Android main thread, and claiming
 * a coupon does not refresh the list.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CouponActivityEntity;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponActivityModel {
    //获取当前用户可领取课程的优惠券
    public Observable<CouponActivityEntity> getUsersCouponList(String key, String signStr,String timestamps,String userid){
        // signStr is forwarded in the same position that other models fill with sign.
        return RetrofitUtil.getDemoApi().getUsersCouponList(key, signStr, timestamps,userid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    //领取可用课程的优惠券
    public Observable<CourseCouponEntity> takeCourseCoupon(String key, String signStr,String timestamps ,String userId,String courseGroupId){
        return RetrofitUtil.getDemoApi().takeCourseCoupon(key,signStr,timestamps,userId,courseGroupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
