/*
 * Declares a view typed on MyOrderEntity and a presenter that pages orders and cancels one.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyOrderEntity;

/**
 * Contract between MyOrderActivity and MyOrderPresenter.
 */
public interface MyOrderContract {

  interface View extends BaseViewI<MyOrderEntity> {

    void cancelOrderSuccess(int position);
  }

  interface Presenter {

    void getMyOrderList(String currentPage);

    /**
     * position goes in with orderId, so cancelOrderSuccess can be given the row it concerns.
     */
    void cancelOrder(int orderId, int position);
  }
}
