/*
 * Declares a view typed on OrderDetailEntity that also takes a course list and a coupon list, both
 * of the same NameBean type, and a presenter that loads one order by id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.OrderDetailEntity;

import java.util.List;

/**
 * Contract between OrderDetailActivity and OrderDetailPresenter.
 */
public interface OrderDetailContract {

  interface View extends BaseViewI<OrderDetailEntity> {

    void setOrderCourse(List<OrderDetailEntity.EntityBean.NameBean> data);

    void setOrderCoupon(List<OrderDetailEntity.EntityBean.NameBean> data);
  }

  interface Presenter {

    void getOrderInfoActivity(String orderId);
  }
}
