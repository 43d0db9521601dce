package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllCommentEntity;

public interface ClassCommentContract {

  interface View extends BaseViewI<AllCommentEntity> {
  }

  interface Presenter {
  }
}
