package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyOrderEntity;

public interface MyOrderContract {

  interface View extends BaseViewI<MyOrderEntity> {
  }

  interface Presenter {
  }
}
