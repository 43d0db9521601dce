/*
 * Declares a PublicEntity view with a result callback that takes no arguments, and a presenter
 * that cancels an account from an account and password.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between LoginOutActivity and LoginOutPresenter.
 */
public interface LoginOutContract {

  interface View extends BaseViewI<PublicEntity> {

    void showResult();
  }

  interface Presenter {

    void cancellation(String account, String userPassword);
  }
}
