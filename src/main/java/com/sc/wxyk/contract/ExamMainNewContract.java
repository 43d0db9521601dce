package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ExamMajorTvEntity;

public interface ExamMainNewContract {

  interface View extends BaseViewI<ExamMajorTvEntity> {
  }

  interface Presenter {
  }
}
