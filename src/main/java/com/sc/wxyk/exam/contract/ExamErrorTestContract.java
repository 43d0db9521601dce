package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.QuestionContentEntity;

public interface ExamErrorTestContract {

  interface View extends BaseViewI<QuestionContentEntity> {
  }

  interface Presenter {
  }
}
