package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveInteractiveEntity;

public interface LiveInteractiveContract {

  interface View extends BaseViewI<LiveInteractiveEntity> {
  }

  interface Presenter {
  }
}
