package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ClassTopicListEntity;

public interface ClassHotContract {

  interface View extends BaseViewI<ClassTopicListEntity> {
  }

  interface Presenter {
  }
}
