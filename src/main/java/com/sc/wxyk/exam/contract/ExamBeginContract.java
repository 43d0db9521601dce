package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.ExamQusDetailsEntity;

public interface ExamBeginContract {

  interface View extends BaseViewI<ExamQusDetailsEntity> {
  }

  interface Presenter {
  }
}
