package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ClassAllEntity;

public interface ClassAllListContract {

  interface View extends BaseViewI<ClassAllEntity> {
  }

  interface Presenter {
  }
}
