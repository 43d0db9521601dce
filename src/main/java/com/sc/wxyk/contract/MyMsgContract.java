package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MsgEntity;

public interface MyMsgContract {

  interface View extends BaseViewI<MsgEntity> {
  }

  interface Presenter {
  }
}
