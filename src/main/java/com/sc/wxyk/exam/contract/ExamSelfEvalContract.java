package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

public interface ExamSelfEvalContract {

  interface View extends BaseViewI<PublicEntity> {
  }

  interface Presenter {
  }
}
