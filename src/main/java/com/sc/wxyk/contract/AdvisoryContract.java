package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AdvisoryEntity;

public interface AdvisoryContract {

  interface View extends BaseViewI<AdvisoryEntity> {
  }

  interface Presenter {
  }
}
