/*
 * Drives ordering and payment for the items described by shopData. It loads order data,
 * recalculates the price with an activity or coupon, creates the order, queries an existing order,
 * lists pay types and starts payment. Each method rebuilds the static ParameterUtils map, signs
 * it, and calls the matching SubmitOrderModel request, passing the same values again as explicit
 * arguments. Subscriptions are registered through addSubscription. The user id is read from
 * preferences once in the constructor and reused by every call that sends it. Order creation shows
 * the loading view first, and every outcome of that request restores the content view.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.SubmitOrderContract;
import com.sc.wxyk.model.SubmitOrderModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderContract.View> implements SubmitOrderContract.Presenter {
    private final SubmitOrderModel submitOrderModel;
    /**
     * Captured once when the presenter is built, so a user id stored in preferences later is not
     * seen by this instance.
     */
    private final String userId;

    public SubmitOrderPresenter(Context mContext) {
        submitOrderModel = new SubmitOrderModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    /**
     * 获取订单数据
     */
    @Override
    public void getOrderData(String shopData) {
        // Example: shopData containing "COMMON" gives COMMON even if it also contains "ACCOUNT",
        // because COMMON is checked first. One containing only "ACCOUNT" gives ACCOUNT. shopData
        // must be non-null, or contains throws before any request is made.
        String orderType;
        //根据 shopData 中的标记确定订单类型，默认 COMMON
        if (shopData.contains("COMMON")) {
            orderType = "COMMON";
        } else if (shopData.contains("ACCOUNT")) {
            orderType = "ACCOUNT";
        } else {
            orderType = "COMMON";
        }
        // The fixed type "1" is signed with the other entries and passed again as the last model
        // argument.
        String type = "1";
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("orderType", orderType);
        ParameterUtils.putParams("shopData", shopData);
        ParameterUtils.putParams("type", type);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // Each explicit argument repeats a value put into paramsMap above. Changing one without
        // the other makes the sent fields differ from the signed ones.
        addSubscription(submitOrderModel.getOrderData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, orderType, shopData, type)
                .subscribe(
                        submitOrderEntity -> {
                            if (submitOrderEntity.isSuccess()) {
                                mView.showDataSuccess(submitOrderEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(submitOrderEntity.getMessage());
                            }
                        }, throwable -> {
                            // Unlike the other methods in this class, a thrown error here ends on
                            // showRetryView after a generic message, so the screen offers a retry
                            // instead of returning to content.
                            throwable.printStackTrace();
                            Log.e("zqerror", "获取订单数据异常:" + throwable.getMessage());
                            mView.showDataError("服务器开小差了~~~");
                            mView.showRetryView();
                        }));
    }

    /*
     * 获取使用活动、优惠券后的价格
     * */
    @Override
    public void getCommodityPrice(String shopData, String activityId, String couponCode) {
        // The order type is chosen by the same rule as in getOrderData: COMMON is checked first,
        // and COMMON is also the fallback.
        String orderType;
        //根据 shopData 中的标记确定订单类型，默认 COMMON
        if (shopData.contains("COMMON")) {
            orderType = "COMMON";
        } else if (shopData.contains("ACCOUNT")) {
            orderType = "ACCOUNT";
        } else {
            orderType = "COMMON";
        }


        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("orderType", orderType);
        ParameterUtils.putParams("shopData", shopData);
        // A null activityId or couponCode is left out of the signed map, but it is still handed,
        // as null, to the model call below.
        if (activityId != null) {
            ParameterUtils.putParams("activityId", activityId);
        }
        if (couponCode != null) {
            ParameterUtils.putParams("couponCode", couponCode);
        }

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(submitOrderModel.getCommodityPrice(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, orderType, shopData, activityId, couponCode)
                .subscribe(
                        refreshPriceEntity -> {
                            if (refreshPriceEntity.isSuccess()) {
                                mView.showRefreshPriceData(refreshPriceEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(refreshPriceEntity.getMessage());
                            }
                        }, throwable -> {
                            // On a thrown error the text is shown to the user, then the content
                            // view is restored, so the page stays usable after a failed price
                            // refresh.
                            mView.showDataError("获取页面价格异常:" + throwable.getMessage());
                            Log.e("zqerror", "获取页面价格异常:" + throwable.getMessage());
                            mView.showContentView();
                        }));
    }

    /**
     * 创建订单
     */
    @Override
    public void createAppOrder(String payType, String shopData, String activityId, String couponCode) {
        // The loading view goes up before any work. Both the result handler and the error handler
        // call showContentView to take it down.
        mView.showLoadingView();
        String orderType;
        //根据 shopData 中的标记确定订单类型，默认 COMMON
        if (shopData.contains("COMMON")) {
            orderType = "COMMON";
        } else if (shopData.contains("ACCOUNT")) {
            orderType = "ACCOUNT";
        } else {
            orderType = "COMMON";
        }
        String type = "1";
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("orderType", orderType);
        ParameterUtils.putParams("shopData", shopData);
        ParameterUtils.putParams("payType", payType);
        if (activityId != null) {
            ParameterUtils.putParams("activityId", activityId);
        }
        if (couponCode != null) {
            ParameterUtils.putParams("couponCode", couponCode);
        }

        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The arguments are passed in the order payType, orderType, shopData, activityId,
        // couponCode and type. This differs from the order in which they were put into the map, so
        // it must match the model's parameter list, not the map.
        addSubscription(submitOrderModel.createAppOrder(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, payType, orderType, shopData, activityId, couponCode, type)
                .subscribe(
                        creatOrderEntity -> {
                            // The content view is restored before branching, so both the success
                            // path and the server-failure path clear the loading view.
                            mView.showContentView();
                            if (creatOrderEntity.isSuccess()) {
                                mView.showCreatOrderData(creatOrderEntity);
                            } else {
                                mView.showDataError(creatOrderEntity.getMessage());
                            }
                        }, throwable -> {
                            mView.showDataError("提交订单异常:" + throwable.getMessage());
                            Log.e("zqerror", "提交订单异常:" + throwable.getMessage());
                            mView.showContentView();
                        }));

    }

    /**
     * 查询订单信息
     */
    @Override
    public void queryOrderData(String orderId) {
        ParameterUtils.resetParams();
        // Only orderId is signed and sent. This query does not include the user id.
        ParameterUtils.putParams("orderId", orderId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(submitOrderModel.queryOrderData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), orderId)
                .subscribe(
                        payAgainEnity -> {
                            if (payAgainEnity.isSuccess()) {
                                mView.showPayAgain(payAgainEnity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(payAgainEnity.getMessage());
                            }
                        }, throwable -> {
                            mView.showDataError("查询订单信息异常:" + throwable.getMessage());
                            Log.e("zqerror", "查询订单信息异常:" + throwable.getMessage());
                            mView.showContentView();
                        }));

    }

    @Override
    public void queryPayTypeList() {
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(submitOrderModel.queryPayTypeList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .subscribe(
                        queryPayTypeEntity -> {
                            // The content view is restored first, whatever the result, matching
                            // the error path below.
                            mView.showContentView();
                            if (queryPayTypeEntity.isSuccess()) {
                                mView.showPayType(queryPayTypeEntity);
                            } else {
                                // An unsuccessful response shows the fixed Constant.ONLY_ACCOUNT
                                // text instead of the server's message.
                                mView.showDataError(Constant.ONLY_ACCOUNT);
                            }
                        }, throwable -> {
                            mView.showDataError("获取支付类型异常:" + throwable.getMessage());
                            Log.e("zqerror", "获取支付类型异常:" + throwable.getMessage());
                            mView.showContentView();
                        }));
    }

    @Override
    public void gotoPay(String shopData, String shareKey, String orderNo, String orderType, String payType) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("shopData", shopData);
        // shareKey is optional in the signed map, like activityId above, but it is passed to the
        // model even when null.
        if (shareKey != null) {
            ParameterUtils.putParams("shareKey", shareKey);
        }
        ParameterUtils.putParams("orderNo", orderNo);
        ParameterUtils.putParams("orderType", orderType);
        ParameterUtils.putParams("payType", payType);
        // The client tag "ANDROID" is signed under payFormClient and passed again as the final
        // model argument, so the two values must stay identical.
        ParameterUtils.putParams("payFormClient", "ANDROID");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(submitOrderModel.gotoPay(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, shopData, shareKey, orderNo, orderType, payType, "ANDROID")
                .subscribe(
                        goToPayEntity -> {
                            // On success the payment result goes to showPayResult before the
                            // content view is restored. A failure keeps the current view and only
                            // reports the message.
                            if (goToPayEntity.isSuccess()) {
                                mView.showPayResult(goToPayEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(goToPayEntity.getMessage());
                            }
                        }, throwable -> {
                            mView.showDataError("获取支付信息异常:" + throwable.getMessage());
                            Log.e("zqerror", "获取支付信息异常:" + throwable.getMessage());
                            mView.showContentView();
                        }));
    }
}
