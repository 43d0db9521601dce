/*
 * Order and payment requests, each forwarding its arguments to one Retrofit API method, running on
 * the IO scheduler and delivering on the main thread. getOrderData, getCommodityPrice,
 * createAppOrder and gotoPay all take userId, orderType and shopData, so one set of these values
 * can be threaded through them. createAppOrder and gotoPay add payType. No state is kept between
 * calls, and nothing here enforces an order among them.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CreatOrderEntity;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.PayAgainEnity;
import com.sc.wxyk.entity.QueryPayTypeEntity;
import com.sc.wxyk.entity.RefreshPriceEntity;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：确认订单、创建订单与支付
 */

public class SubmitOrderModel {

    public Observable<SubmitOrderEntity> getOrderData(String authcode, String sign, String timeStamp, String userId, String orderType, String shopData, String type) {
        return RetrofitUtil.getDemoApi().getOrderData(authcode, sign, timeStamp, userId, orderType, shopData, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same arguments that createAppOrder sends, minus payType, in the same order. A
     * price can therefore be fetched with exactly the activityId and couponCode the order will
     * carry.
     */
    public Observable<RefreshPriceEntity> getCommodityPrice(String authcode, String sign, String timeStamp, String userId, String orderType, String shopData, String activityId, String couponCode) {
        return RetrofitUtil.getDemoApi().getCommodityPrice(authcode, sign, timeStamp, userId, orderType, shopData, activityId, couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is not in the signed parameters of createOrder, so it is not sent.
     */
    public Observable<CreatOrderEntity> createAppOrder(String authcode, String sign, String timeStamp, String userId, String payType, String orderType, String shopData, String activityId, String couponCode, String type) {
        // Callers may pass any type value, null included; it never reaches the request.
        return RetrofitUtil.getDemoApi().createAppOrder(authcode, sign, timeStamp, userId, payType, orderType, shopData, activityId, couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up an existing order by orderId alone; no userId is sent.
     */
    public Observable<PayAgainEnity> queryOrderData(String authcode, String sign, String timeStamp, String orderId) {
        return RetrofitUtil.getDemoApi().queryOrderData(authcode, sign, timeStamp, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only authcode, sign and timeStamp, so the result is tied to no user or order by this
     * call.
     */
    public Observable<QueryPayTypeEntity> queryPayTypeList(String authcode, String sign, String timeStamp) {
        return RetrofitUtil.getDemoApi().queryPayTypeList(authcode, sign, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards all ten arguments in their given order. shareKey, orderNo and payFormClient appear
     * on no other request in this class.
     */
    public Observable<GoToPayEntity> gotoPay(String authcode, String sign, String timeStamp, String userId, String shopData, String shareKey, String orderNo, String orderType, String payType, String payFormClient) {
        return RetrofitUtil.getDemoApi().gotoPay(authcode, sign, timeStamp, userId, shopData, shareKey, orderNo, orderType, payType, payFormClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
