package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExpertQuestionListEntity;

public interface ExpertDetailActivityContract {

  interface View extends BaseViewI<ExpertQuestionListEntity> {
  }

  interface Presenter {
  }
}
