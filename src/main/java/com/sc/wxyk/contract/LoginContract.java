/*
 * Declares a PublicEntity view with callbacks for plain login, third-party sign checks, binding
 * and platform-login outcomes, and a presenter that logs in by account and password or by platform
 * name.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.JudgeThirdPartySignEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between LoginActivity and LoginPresenter.
 */
public interface LoginContract {

  interface View extends BaseViewI<PublicEntity> {

    void loginWithCallback();

    void thridPartySign(JudgeThirdPartySignEntity judgeThirdPartySign);

    void onLoginSuccess(PublicEntity data);

    void onLoginFailure(PublicEntity data);

    void onLoginBindingUser(PublicEntity data);

    /**
     * This is the only callback that carries a type String next to the data.
     */
    void onLoginWithSuccess(PublicEntity data, String type);

    void onLoginWithFailure(PublicEntity data);
  }

  interface Presenter {

    void login(String accountId, String pwd);

    void loginWith(String platName);
  }
}
