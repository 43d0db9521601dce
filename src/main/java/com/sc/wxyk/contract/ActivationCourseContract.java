package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ActivationEntity;

public interface ActivationCourseContract {

  interface View extends BaseViewI<ActivationEntity> {
  }

  interface Presenter {
  }
}
