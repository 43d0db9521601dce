/*
 * Declares a view with nothing beyond BaseViewI over MyAccountDataEntity, and a presenter that
 * requests one page of account data.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyAccountDataEntity;

/**
 * Contract between MyAccountActivity and MyAccountPresenter.
 */
public interface MyAccountContract {

  interface View extends BaseViewI<MyAccountDataEntity> {
  }

  interface Presenter {

    void requestMyAccountData(String currentPage);
  }
}
