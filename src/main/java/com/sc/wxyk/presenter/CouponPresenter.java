/*
 * Pages through the current user's coupons and fetches the shop data for a single coupon. The user
 * id is read from preferences once, falling back to Constant.USERDEFAULTID, and reused for every
 * page. Each request resets the static ParameterUtils, adds its fields and signs the map. List
 * replies are sorted into content, end-of-list, empty and error states according to the requested
 * page number.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CouponContract;
import com.sc.wxyk.model.CouponModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {
    private final String userId;
    private final CouponModel couponModel;

    public CouponPresenter(Context mContext) {
        this.couponModel = new CouponModel();
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getCouponList(String currentPage) {
        // Parsed before the request so the reply can be judged by page. A non-numeric page throws
        // NumberFormatException here, and nothing is sent.
        final int page = Integer.parseInt(currentPage);
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", currentPage);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(couponModel.getCouponDatas(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId,currentPage).subscribe(mGiftCardEntity -> {
            // Traced by page: page 1 with a null entity or an empty list shows the empty view, and
            // page 3 with a null entity calls applyResult. Page 3 with an entity whose list is
            // empty matches none of the first three tests and reaches showDataError with the
            // server message.
            if (mGiftCardEntity.isSuccess() && (mGiftCardEntity.getEntity()!=null&&mGiftCardEntity.getEntity().getList().size()!=0)) {
                mView.showContentView();
                mView.showCouponData(mGiftCardEntity);
            }else if (mGiftCardEntity.isSuccess() && mGiftCardEntity.getEntity()==null && page!=1){
                mView.applyResult();
            }else if (mGiftCardEntity.isSuccess() && (mGiftCardEntity.getEntity()==null || mGiftCardEntity.getEntity().getList().size()==0)&&page==1){
                mView.showEmptyView("暂时没有可用的优惠券");
            } else {
                mView.showDataError(mGiftCardEntity.getMessage());
            }
        }, throwable -> {
            Log.e("zqerror", "获取优惠券列表异常:" + throwable.getMessage());
            // Any error offers a retry, whatever the page.
            mView.showRetryView();
        }));
    }

    @Override
    public void getCouponShopData(String couponId, int position) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("couponId", couponId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(couponModel.getCouponShopData(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), couponId).subscribe(couponShopDataEntity -> {
            mView.showContentView();
            if (couponShopDataEntity.isSuccess() && couponShopDataEntity.getEntity() != null) {
                // A null or empty list only clears the loading view and leaves everything else
                // unchanged.
                if (!couponShopDataEntity.getEntity().isEmpty()) {
                    mView.setCouponShopData(couponShopDataEntity.getEntity(), position);
                }
            }
        }, throwable -> {
            mView.showContentView();
            Log.i("wtf", "Throwable:" + throwable.getMessage());
        }));

    }

}
