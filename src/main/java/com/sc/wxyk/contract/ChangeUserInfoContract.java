/*
 * Backs profile editing: updating the nickname, real name, gender, birthday and user info, and
 * changing the password. It also binds a phone or an email after a code is sent and checked.
 * Sending a code and binding each report back through a callback that carries a String message.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between ChangeUserInfoActivity and ChangeUserInfoPresenter.
 */
public interface ChangeUserInfoContract {

  interface View extends BaseViewI<PublicEntity> {

    void sendCodeNum(String message);

    void sendEmailCodeNum(String message);

    void bindingSuccess(String message);
  }

  interface Presenter {

    void updateUserInfo(String nickname, String realName, String gender, String birthday, String userInfo);

    void bindingPhoneNum(String sessionId, String mobileCode, String mobile);

    void bindingEmailNum(String email, String code, String oldCode);

    void checkBindingPhoneNum(String mobile, String code, String status);

    void checkBindingEmailNum(String email, String emailCode);

    void sendMobileCode(String mobile, String status);

    void updateUserPwd(String nowPwd, String newPwd, String confirmPwd);

    void sendEmailCode(String email, String status);

    void bindingPhoneNumNew(String mobile, String code, String oldCode);
  }
}
