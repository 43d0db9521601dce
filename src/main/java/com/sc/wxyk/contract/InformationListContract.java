package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.InformationTypeListEntity;

public interface InformationListContract {

  interface View extends BaseViewI<InformationTypeListEntity> {
  }

  interface Presenter {
  }
}
