package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.CouponActivityEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;

import java.util.List;

/**
 * Contract between MeFragment and MeFragmentPresenter.
 */
public interface MeFragmentContract {

  interface View extends BaseViewI<PublicEntity> {

    /**
     * The name, the liveShow flag, the context text and the type all arrive together in one call.
     */
    void showIntegralName(String name, boolean liveShow, String context, String type);

    void showUserUnReadMsg(UserUnreadMsgEntity userUnreadMsg);

    /**
     * This receives a BaseBean carrying an Integer, the same type PrePromotionCenterContract's
     * view uses.
     */
    void showCheckAgentSuccess(BaseBean<Integer> baseBean);

    void showCouponData(List<CouponActivityEntity.EntityBean> data);

    /**
     * isAll has the same name as the flag passed to takeCourseCoupon.
     */
    void takeCouponSuccess(boolean isAll);
  }

  interface Presenter {

    void getUserInfo();

    void checkAgentUser();

    void getCouponList(String userId);

    /**
     * couponIds is one string holding every coupon id to take.
     */
    void takeCourseCoupon(String userId, String couponIds, boolean isAll);

    void getUserUnReadMsg();

    void getIntegralName();
  }
}
