/*
 * Fetches the user's paged order list and cancels an order by id. Both forward the caller's auth
 * code, sign and timestamp to the shared Retrofit service. Requests run on the IO scheduler once
 * subscribed, and results return on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：我的订单MODEL
 */

public class MyOrderModel {

    public Observable<MyOrderEntity> getMyOrderList(String authcode,String sign,String timeStamp,String userId, String currentPage) {
        return RetrofitUtil.getDemoApi().getMyOrderList(authcode,sign,timeStamp,userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /**
     * Cancellation returns the generic PublicEntity rather than an order entity.
     */
    public  Observable<PublicEntity> cancelOrder(String authcode, String sign,String timeStamp,String orderId)
    {
        return  RetrofitUtil.getDemoApi().cancelOrder(authcode,sign,timeStamp,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
