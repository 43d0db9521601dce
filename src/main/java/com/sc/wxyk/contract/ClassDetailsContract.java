package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ClassDetailEntity;

public interface ClassDetailsContract {

  interface View extends BaseViewI<ClassDetailEntity> {
  }

  interface Presenter {
  }
}
