package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllReplyEntity;

public interface AllReplyContract {

  interface View extends BaseViewI<AllReplyEntity> {
  }

  interface Presenter {
  }
}
