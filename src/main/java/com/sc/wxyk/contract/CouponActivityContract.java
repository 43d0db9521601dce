/*
 * Declares a view typed on CouponActivityEntity that receives coupon bean lists and a take result,
 * and a presenter keyed by user id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CouponActivityEntity;

import java.util.List;

/**
 * Contract between CouponActivity and CouponActivityPresenter.
 */
public interface CouponActivityContract {

  interface View extends BaseViewI<CouponActivityEntity> {

    void showCouponData(List<CouponActivityEntity.EntityBean> beans);

    void takeCouponSuccess(boolean isAll);
  }

  interface Presenter {

    void getCouponList(String userId);

    /**
     * isAll has a matching boolean in takeCouponSuccess, but the interfaces do not link the two.
     */
    void takeCourseCoupon(String userId, String couponId, boolean isAll);
  }
}
