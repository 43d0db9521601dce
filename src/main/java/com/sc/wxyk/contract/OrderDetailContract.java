package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.OrderDetailEntity;

public interface OrderDetailContract {

  interface View extends BaseViewI<OrderDetailEntity> {
  }

  interface Presenter {
  }
}
