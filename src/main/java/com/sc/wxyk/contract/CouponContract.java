/*
 * Declares a view typed on CouponEntity and a presenter that pages coupons and fetches shop data
 * for a single coupon.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CouponEntity;
import com.sc.wxyk.entity.CouponShopDataEntity;

import java.util.List;

/**
 * Contract between CouponFragment and CouponPresenter.
 */
public interface CouponContract {

  interface View extends BaseViewI<CouponEntity> {

    void setCouponShopData(List<CouponShopDataEntity.EntityBean> data, int position);

    void showCouponData(CouponEntity mGiftCardEntity);
  }

  interface Presenter {

    void getCouponList(String currentPage);

    /**
     * An int position appears both here and in setCouponShopData, so a reply can carry the row it
     * was asked for.
     */
    void getCouponShopData(String couponId, int position);
  }
}
