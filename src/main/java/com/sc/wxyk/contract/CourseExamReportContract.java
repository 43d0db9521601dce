package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

public interface CourseExamReportContract {

  interface View extends BaseViewI<SelfEvaluationEntity> {
  }

  interface Presenter {
  }
}
