package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CheckAgentAccountEntity;

public interface PreSettlementAccountContract {

  interface View extends BaseViewI<CheckAgentAccountEntity> {
  }

  interface Presenter {
  }
}
