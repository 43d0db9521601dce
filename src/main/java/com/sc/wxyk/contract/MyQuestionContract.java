package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyQuestionEntity;

public interface MyQuestionContract {

  interface View extends BaseViewI<MyQuestionEntity> {
  }

  interface Presenter {
  }
}
