package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

public interface ExamReportContract {

  interface View extends BaseViewI<SelfEvaluationEntity> {
  }

  interface Presenter {
  }
}
