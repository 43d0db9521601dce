package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.UserMemberListEntity;

public interface MyMemberContract {

  interface View extends BaseViewI<UserMemberListEntity> {
  }

  interface Presenter {
  }
}
