/*
 * Wraps the requests behind the personal page: user info, the agent check, the coupon list, taking
 * a course coupon, the unread-message count and the points name. Every method forwards signing
 * values the caller computed to RetrofitUtil.getDemoApi. Each one subscribes on the IO scheduler
 * and observes on the Android main thread, so subscribers can update views directly.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.CouponActivityEntity;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.IntegralNameEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeFragmentModel {
    public MeFragmentModel() {
    }

    //获取个人数据
    public Observable<PublicEntity> getPersonalData(String key, String sign, String timestamps, String userId,String commandType) {
        // commandType is passed straight to getUserInfo together with the userId.
        return RetrofitUtil.getDemoApi().getUserInfo(key, sign, timestamps, userId,commandType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 是否代理商
     */
    public Observable<BaseBean<Integer>> checkAgentUser(String key, String sign, String timestamps, String userId) {
        // The answer comes wrapped in a BaseBean carrying an Integer rather than a dedicated
        // entity.
        return RetrofitUtil.getDemoApi().checkAgentUser(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //我的优惠券
    public Observable<CouponActivityEntity> getUsersCouponList(String key, String sign, String timestamps, String userId) {
        // Returns the user's coupon list as a CouponActivityEntity.
        return RetrofitUtil.getDemoApi().getUsersCouponList(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //领取课程优惠券
    public Observable<CourseCouponEntity> takeCourseCoupon(String key, String sign, String timestamps, String userId, String couponId) {
        // couponId identifies which coupon to take; the response arrives as a CourseCouponEntity.
        return RetrofitUtil.getDemoApi().takeCourseCoupon(key, sign, timestamps, userId, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取未读消息
    public Observable<UserUnreadMsgEntity> getUserUnreadMsg(String authorizationCode, String sign, String timestamps, String userId) {
        // Takes the same four values as the other methods, though the first one is named
        // authorizationCode here.
        return RetrofitUtil.getDemoApi().getUserUnreadMsg(authorizationCode, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Fetches the points name for the user.
     */
    public Observable<IntegralNameEntity> getIntegralName( String key, String sign, String timestamps, String userId){
        return RetrofitUtil.getDemoApi().getIntegralName(key, sign, timestamps, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
