/*
 * Presenter queries child agent users for an agentUserId and a String page; View only inherits
 * BaseViewI with BaseBean<AgentUserListBean>.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.BaseBean;

public interface SubordinatePromoterContract {

  interface Presenter {

    void queryChildAgentUserList(String agentUserId, String page);
  }

  interface View extends BaseViewI<BaseBean<AgentUserListBean>> {

  }

}
