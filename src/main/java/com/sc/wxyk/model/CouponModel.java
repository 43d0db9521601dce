/*
 * Fetches a user's coupons, filtered by a type string, and the shop data tied to one coupon id.
 * Each returns the API Observable, set to subscribe on the IO scheduler and emit on the Android
 * main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CouponEntity;
import com.sc.wxyk.entity.CouponShopDataEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponModel {

    public Observable<CouponEntity> getCouponDatas(String key, String sign, String timestamps, String userId, String type){
        // Forwards to the API's getCouponList, passing type unchanged.
        return RetrofitUtil.getDemoApi().getCouponList(key, sign, timestamps, userId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CouponShopDataEntity> getCouponShopData(String key, String sign, String timestamps, String couponId){
        return RetrofitUtil.getDemoApi().getCouponShopData(key, sign, timestamps, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
