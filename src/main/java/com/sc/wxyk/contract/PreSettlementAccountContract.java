/*
 * Declares a view with nothing beyond BaseViewI over CheckAgentAccountEntity, and a presenter with
 * one account query that takes no arguments.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CheckAgentAccountEntity;

/**
 * Contract between PreSettlementAccountActivity and PreSettlementAccountPresenter.
 */
public interface PreSettlementAccountContract {

  interface View extends BaseViewI<CheckAgentAccountEntity> {
  }

  interface Presenter {

    void queryAgentUserAccount();
  }
}
