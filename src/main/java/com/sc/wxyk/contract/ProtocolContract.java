/*
 * Declares a view with nothing beyond BaseViewI over ProtocolEntity, and a presenter that loads
 * protocol or privacy content.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ProtocolEntity;

/**
 * Contract between ProtocolActivity and ProtocolPresenter.
 */
public interface ProtocolContract {

  interface View extends BaseViewI<ProtocolEntity> {
  }

  interface Presenter {

    void getProtocol();

    void getPrivacy();
  }
}
