/*
 * Declares a view typed on GiftCardEntity with a display callback, and a presenter that pages gift
 * cards and activates one from an id, code and code password.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.GiftCardEntity;

/**
 * Contract between GiftCardFragment and GiftCardPresenter.
 */
public interface GiftCardContract {

  interface View extends BaseViewI<GiftCardEntity> {

    void showGiftCardData(GiftCardEntity entity);
  }

  interface Presenter {

    void getGiftCardList(String currentPage);

    void activationCard(String id, String code, String codePwd);
  }
}
