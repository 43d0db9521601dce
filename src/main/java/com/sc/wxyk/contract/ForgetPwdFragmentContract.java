/*
 * Declares a PublicEntity view with a verification-check callback, and a presenter of five
 * mobile-keyed calls covering sending codes, checking codes and resetting passwords.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;

/**
 * Contract between ForgetPwdFragmentOne, ForgetPwdFragmentTwo and ForgetPwdFragmentPresenter.
 */
public interface ForgetPwdFragmentContract {

  interface View extends BaseViewI<PublicEntity> {

    void checkVercationSuccess(PublicStringEntity publicEntity);
  }

  interface Presenter {

    void getVerificationCode(String mobileNum);

    void moveToPageTwo(String mobileNum, String verifitionCode);

    /**
     * resetAccountPwd and findBackPassword take the same four positional Strings, and the
     * interface does not say which one an implementation relies on.
     */
    void resetAccountPwd(String mobileNum, String verifitionCode, String newPwd, String againPwd);

    void findBackPassword(String mobile, String code, String pwd, String confirmPwd);

    void checkVercation(String mobile, String code);
  }
}
