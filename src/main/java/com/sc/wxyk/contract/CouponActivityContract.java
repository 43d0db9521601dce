package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CouponActivityEntity;

public interface CouponActivityContract {

  interface View extends BaseViewI<CouponActivityEntity> {
  }

  interface Presenter {
  }
}
