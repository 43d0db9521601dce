/*
 * Presenter loads a settlement info list for an account and user, or one settlement by id. View
 * receives the list as BaseBean<InComeListBean> and is typed to PublicEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.PublicEntity;

public interface SettlementIntervalContract {

  interface Presenter {

    void settlementInfoList(String accountId, String userId);

    void findSettlementById(String id);
  }

  interface View extends BaseViewI<PublicEntity> {

    void showSettlementListData(BaseBean<InComeListBean> data);

  }

}
