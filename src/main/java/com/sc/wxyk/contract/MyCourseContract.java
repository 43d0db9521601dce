package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyCourseEntity;

public interface MyCourseContract {

  interface View extends BaseViewI<MyCourseEntity> {
  }

  interface Presenter {
  }
}
