package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseDetailEntity;

public interface CourseDetailContract {

  interface View extends BaseViewI<CourseDetailEntity> {
  }

  interface Presenter {
  }
}
