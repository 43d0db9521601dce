package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveCourseListEntity;

public interface ClassRoomListContract {

  interface View extends BaseViewI<LiveCourseListEntity> {
  }

  interface Presenter {
  }
}
