package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LearningEntity;

public interface LearningContract {

  interface View extends BaseViewI<LearningEntity> {
  }

  interface Presenter {
  }
}
