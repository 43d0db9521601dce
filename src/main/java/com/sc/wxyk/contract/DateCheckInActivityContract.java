/*
 * Declares a view typed on DataCheckSignInEntity with four result callbacks, and a presenter with
 * one check-in action and three queries.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.DataCheckSignInEntity;
import com.sc.wxyk.entity.DateCheckIChectEntity;
import com.sc.wxyk.entity.DateCheckSaveSingInEntity;
import com.sc.wxyk.entity.DateCheckTotalEntity;

/**
 * Contract between DateCheckInActivity and DateCheckInActivityPresenter.
 */
public interface DateCheckInActivityContract {

  interface View extends BaseViewI<DataCheckSignInEntity> {

    void signIn(DateCheckSaveSingInEntity saveCheckInEntity);

    void getSignInSuccess(DataCheckSignInEntity checkInRecordEntity);

    void getAccumulativeSuccess(DateCheckTotalEntity checkTotalEntity);

    void getDataRecordSuccess(DateCheckIChectEntity isCheckInEntity);
  }

  interface Presenter {

    /**
     * checkIn takes no arguments, so whatever identifies the user has to come from somewhere other
     * than its parameters.
     */
    void checkIn();

    void getDataRecord();

    void getDataAccumulative();

    /**
     * year and month are Strings, and the interface sets no format for them.
     */
    void getDataSignIn(String year, String month);
  }
}
