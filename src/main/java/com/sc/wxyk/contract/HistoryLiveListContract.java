/*
 * Declares a view typed on FreeLiveEntity with a reservation callback, and a presenter that pages
 * history and reserves by course id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between HistoryLiveActivity and HistoryLiveListPresenter.
 */
public interface HistoryLiveListContract {

  interface View extends BaseViewI<FreeLiveEntity> {

    void showReservationSuccess(PublicEntity publicEntity);
  }

  interface Presenter {

    /**
     * The order here is year, date, month, unlike year, month, date in FreeLiveContract, so
     * callers must watch the positions.
     */
    void getHistoryList(String year, String date, String month, String page);

    void reservation(String courseId);
  }
}
