package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.VocationNewEntity;

public interface MajorSelectContract {

  interface View extends BaseViewI<VocationNewEntity> {
  }

  interface Presenter {
  }
}
