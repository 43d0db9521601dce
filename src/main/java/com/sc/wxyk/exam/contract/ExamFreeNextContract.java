package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.QuestionType;

public interface ExamFreeNextContract {

  interface View extends BaseViewI<QuestionType> {
  }

  interface Presenter {
  }
}
