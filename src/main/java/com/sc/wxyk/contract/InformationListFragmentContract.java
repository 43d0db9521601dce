package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.InformationListEntity;

public interface InformationListFragmentContract {

  interface View extends BaseViewI<InformationListEntity> {
  }

  interface Presenter {
  }
}
