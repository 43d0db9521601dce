package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CouponEntity;

public interface CouponContract {

  interface View extends BaseViewI<CouponEntity> {
  }

  interface Presenter {
  }
}
