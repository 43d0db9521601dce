/*
 * Presenter starts payment for an order; View receives a GoToPayEntity and is typed to
 * PaySuccessEntity through BaseViewI.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.PaySuccessEntity;

public interface SureOrderContract {

  interface Presenter {

    void gotoPay(String orderId, String payType, String userId, String txAmount, String phone);

  }


  interface View extends BaseViewI<PaySuccessEntity> {

    void showPayResult(GoToPayEntity data);

  }
}
