/*
 * Declares a view typed on PromotionDataEntity with PublicEntity and ExtensionEntity callbacks,
 * and a presenter that loads main data by user id and pages extension data.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExtensionEntity;
import com.sc.wxyk.entity.PromotionDataEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between PromotionCenterActivity and PromotionCenterPresenter.
 */
public interface PromotionCenterContract {

  interface View extends BaseViewI<PromotionDataEntity> {

    void setPopularizeMainData(PublicEntity data);

    void setExtension(ExtensionEntity entity);
  }

  interface Presenter {

    void getPopularizeMainData(String userId);

    void extension(String userId, String currentPage);
  }
}
