package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseListEntity;

public interface CourseListContract {

  interface View extends BaseViewI<CourseListEntity> {
  }

  interface Presenter {
  }
}
