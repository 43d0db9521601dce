package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.ExamListEntity;

public interface ExamRealTopicContract {

  interface View extends BaseViewI<ExamListEntity> {
  }

  interface Presenter {
  }
}
