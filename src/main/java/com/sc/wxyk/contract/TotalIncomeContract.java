/*
 * Presenter pages income info by an int account, loads settlement income for an account and asks
 * for agent income. View is typed to BaseBean<AgentUserListBean.AgentUserBean> and receives
 * BaseBean<InComeListBean> and SettlementIncomeEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.SettlementIncomeEntity;

public interface TotalIncomeContract {

  interface Presenter {

    void queryIncomeInfoList(int page, int account);

    void settlementIncomeInfo(int account);

    void queryAgentIncome();

  }

  interface View extends BaseViewI<BaseBean<AgentUserListBean.AgentUserBean>> {

    void showIncomeList(BaseBean<InComeListBean> data);

    void showSettlementDataSuccess(SettlementIncomeEntity data);

  }

}
