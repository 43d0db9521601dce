package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

public interface FeedBackContract {

  interface View extends BaseViewI<PublicEntity> {
  }

  interface Presenter {
  }
}
