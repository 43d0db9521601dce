/*
 * Presenter creates an app order, loads order data and pay types, prices a commodity for a
 * couponId and starts payment. View is typed to SubmitOrderEntity and has a separate show method
 * for each other result type.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CreatOrderEntity;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.PayAgainEnity;
import com.sc.wxyk.entity.QueryPayTypeEntity;
import com.sc.wxyk.entity.RefreshPriceEntity;
import com.sc.wxyk.entity.SubmitOrderEntity;

public interface SubmitOrderContract {

  interface Presenter {

    void getOrderData(String orderId);

    void queryPayTypeList();

    /**
     * Has the same parameters as SureOrderContract.Presenter.gotoPay, and both Views receive a
     * GoToPayEntity through showPayResult.
     */
    void gotoPay(String orderId, String payType, String userId, String txAmount, String phone);

    void createAppOrder(String commodityId, String orderType, String userId, String phone);

    void getCommodityPrice(String commodityId, String userId, String couponId);

    void queryOrderData(String orderId);

  }

  interface View extends BaseViewI<SubmitOrderEntity> {

    void showPayType(QueryPayTypeEntity data);

    void showPayResult(GoToPayEntity data);

    void showCreatOrderData(CreatOrderEntity data);

    void showRefreshPriceData(RefreshPriceEntity data);

    void showPayAgain(PayAgainEnity data);

  }

}
