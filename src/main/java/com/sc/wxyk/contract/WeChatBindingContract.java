/*
 * Presenter sends a binding message to an account and saves or updates the account with a code and
 * openId. View adds nothing to BaseViewI<PublicEntity>.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

public interface WeChatBindingContract {

  interface Presenter {

    void sendBindingMsg(String account);

    void saveOrUpdateAccount(String account, String code, String openId);
  }

  interface View extends BaseViewI<PublicEntity>{

  }
}
