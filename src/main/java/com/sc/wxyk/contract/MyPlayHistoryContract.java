package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyPlayHistoryEntity;

public interface MyPlayHistoryContract {

  interface View extends BaseViewI<MyPlayHistoryEntity> {
  }

  interface Presenter {
  }
}
