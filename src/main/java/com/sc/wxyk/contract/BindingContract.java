package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BindingEntity;

public interface BindingContract {

  interface View extends BaseViewI<BindingEntity> {
  }

  interface Presenter {
  }
}
