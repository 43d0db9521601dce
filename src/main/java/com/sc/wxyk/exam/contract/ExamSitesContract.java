package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.ExamSelectSubject;

public interface ExamSitesContract {

  interface View extends BaseViewI<ExamSelectSubject> {
  }

  interface Presenter {
  }
}
