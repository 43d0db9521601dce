/*
 * Presenter asks for available income by userId and for a page of settlement income. View is typed
 * to BaseBean<Double> and receives a SettlementIncomeEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.SettlementIncomeEntity;

public interface SettlementAccountContract {

  interface Presenter {

    void countAvailableIncome(String userId);

    void settlementIncomeInfo(int page);
  }

  interface View extends BaseViewI<BaseBean<Double>> {

    void showSettlementDataSuccess(SettlementIncomeEntity data);
  }

}
