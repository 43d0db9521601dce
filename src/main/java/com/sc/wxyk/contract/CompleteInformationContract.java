/*
 * Declares a view with nothing beyond BaseViewI over PublicEntity, and a presenter that requests a
 * code by mobile number and submits code, session id, mobile and a checkbox flag.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between CompleteInformationActivity and CompleteInformationPresenter.
 */
public interface CompleteInformationContract {

  interface View extends BaseViewI<PublicEntity> {
  }

  interface Presenter {

    void getVerificationCode(String mobileNum);

    void completeInformation(String mobileCode, String sessionId, String mobile, boolean isChecked);
  }
}
