/*
 * Declares a view typed on FreeLiveEntity with a reservation callback on PublicEntity, and a
 * presenter that pages the free-live list by date parts and reserves by openId and operation.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract of FreeLivePresenter and the screen it drives.
 */
public interface FreeLiveContract {

  interface View extends BaseViewI<FreeLiveEntity> {

    void showReservationSuccess(PublicEntity publicEntity);
  }

  interface Presenter {

    void getFreeLiveList(String year, String month, String date, String currentPage);

    void reservation(String openId, String operation);
  }
}
