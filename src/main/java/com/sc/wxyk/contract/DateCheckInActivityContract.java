package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.DataCheckSignInEntity;

public interface DateCheckInActivityContract {

  interface View extends BaseViewI<DataCheckSignInEntity> {
  }

  interface Presenter {
  }
}
