package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseExamEntity;

public interface CourseExamContract {

  interface View extends BaseViewI<CourseExamEntity> {
  }

  interface Presenter {
  }
}
