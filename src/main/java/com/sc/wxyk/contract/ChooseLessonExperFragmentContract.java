package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExperListEntity;

public interface ChooseLessonExperFragmentContract {

  interface View extends BaseViewI<ExperListEntity> {
  }

  interface Presenter {
  }
}
