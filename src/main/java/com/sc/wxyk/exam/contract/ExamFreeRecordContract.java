package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;

public interface ExamFreeRecordContract {

  interface View extends BaseViewI<GroupExamRecordEntity> {
  }

  interface Presenter {
  }
}
