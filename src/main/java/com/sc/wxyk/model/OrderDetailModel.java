/*
 * Fetches the details of one order for a given user id and order id from the shared Retrofit
 * service. The request starts on the IO scheduler only when subscribed, and the OrderDetailEntity
 * is delivered on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.OrderDetailEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：订单详情
 */

public class OrderDetailModel {
    public Observable<OrderDetailEntity> getOrderInfoActivity(String authcode, String sign, String timeStamp, String userId, String orderId) {
        return RetrofitUtil.getDemoApi().getOrderInfoActivity(authcode, sign, timeStamp, userId, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
