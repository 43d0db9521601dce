package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BaseBean;

public interface PrePromotionCenterContract {

  interface View extends BaseViewI<BaseBean<Integer>> {
  }

  interface Presenter {
  }
}
