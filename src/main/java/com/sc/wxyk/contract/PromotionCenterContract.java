package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PromotionDataEntity;

public interface PromotionCenterContract {

  interface View extends BaseViewI<PromotionDataEntity> {
  }

  interface Presenter {
  }
}
