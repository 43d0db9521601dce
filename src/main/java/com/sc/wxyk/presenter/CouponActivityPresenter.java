/*
 * Loads the coupons a given user can take and claims them, using the signed request pattern shared
 * with the other presenters: reset ParameterUtils, add fields, then sign the resulting map. The
 * user id comes in as an argument rather than from preferences. Server messages are shown as
 * toasts, while the view only learns whether loading ended or a claim succeeded.
 */
package com.sc.wxyk.presenter;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CouponActivityContract;
import com.sc.wxyk.model.CouponActivityModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.ToastUtil;

import java.util.TreeMap;

public class CouponActivityPresenter extends BasePresenter<CouponActivityContract.View> implements CouponActivityContract.Presenter {
    private CouponActivityModel couponActivityModel = new CouponActivityModel();

    @Override
    public void getCouponList(String userId) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(couponActivityModel.getUsersCouponList(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId).subscribe(couponEntityPublicEntity -> {
            if (couponEntityPublicEntity.isSuccess()) {
                // A successful reply with a null or empty list is handled like a failed one:
                // applyResult, then the server message as a toast.
                if (couponEntityPublicEntity.getEntity() == null || couponEntityPublicEntity.getEntity().isEmpty()) {
                    mView.applyResult();
                    ToastUtil.showShort(couponEntityPublicEntity.getMessage());
                } else {
                    mView.showCouponData(couponEntityPublicEntity.getEntity());
                }
            } else {
                mView.applyResult();
                ToastUtil.showShort(couponEntityPublicEntity.getMessage());
            }
        }, throwable -> {
            // Errors only call applyResult and show no message.
            mView.applyResult();
        }));
    }

    @Override
    public void takeCourseCoupon(String userId, String couponId, boolean isAll) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        // The id is sent under the key couponIds exactly as given, so the caller decides what the
        // string holds.
        ParameterUtils.putParams("couponIds", couponId);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(couponActivityModel.takeCourseCoupon(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP), userId, couponId).subscribe(courseCouponEntity -> {
            // The content view is restored before the result is checked, so the loading view
            // clears on success, failure and error alike.
            mView.showContentView();
            if (courseCouponEntity.isSuccess()) {
                // isAll is never sent to the server; it is only handed back to the view on
                // success.
                mView.takeCouponSuccess(isAll);
                ToastUtil.showShort(courseCouponEntity.getMessage());
            } else {
                ToastUtil.showShort(courseCouponEntity.getMessage());
            }
        }, throwable -> {
            mView.showContentView();
        }));
    }
}
