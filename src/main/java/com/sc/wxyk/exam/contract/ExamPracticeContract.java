package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.ExamSitesEntity;

public interface ExamPracticeContract {

  interface View extends BaseViewI<ExamSitesEntity> {
  }

  interface Presenter {
  }
}
