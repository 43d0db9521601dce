/*
 * Presenter looks up a domain by appId; View receives the DomainEntity on success or the Throwable
 * on error.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.DomainEntity;

public interface SplashContract {

  interface Presenter {

    void findDomainByAppId(String appId);
  }

  interface View extends BaseViewI<DomainEntity> {

    void onAppIdSuccess(DomainEntity data);

    void onAppIdError(Throwable e);
  }


}
