/*
 * Presenter requests gains overall and by page; View receives them as a String and as a
 * QaGainsEntity.EntityBean.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.QaGainsEntity;

public interface QaGainsContract {

  interface  Presenter{

    void getQaGains();

    void getQaGainsList(int page);
  }

  interface  View extends BaseViewI<QaGainsEntity>{

    void setQaGains(String data);

    void setQaGainsList(QaGainsEntity.EntityBean data);

  }

}
