/*
 * Presenter queries a settlement list page, with page passed as a String. View adds nothing beyond
 * BaseViewI<SettlementListEntity>.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.SettlementListEntity;

public interface SettlementCenterContract {

  interface Presenter {
    void querySettlementList(String agentUserId, String page);
  }

  interface View extends BaseViewI<SettlementListEntity> {

  }

}
