package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.GiftCardEntity;

public interface GiftCardContract {

  interface View extends BaseViewI<GiftCardEntity> {
  }

  interface Presenter {
  }
}
