/*
 * Declares a view with nothing beyond BaseViewI over MyPlayHistoryEntity, and a presenter that
 * loads one page of data.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyPlayHistoryEntity;

/**
 * Contract between MyPlayHisToryAct and MyPlayHistoryPresenter.
 */
public interface MyPlayHistoryContract {

  interface View extends BaseViewI<MyPlayHistoryEntity> {
  }

  interface Presenter {

    void getDataList(String page);
  }
}
