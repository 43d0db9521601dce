package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.FreeLiveEntity;

public interface HistoryLiveListContract {

  interface View extends BaseViewI<FreeLiveEntity> {
  }

  interface Presenter {
  }
}
