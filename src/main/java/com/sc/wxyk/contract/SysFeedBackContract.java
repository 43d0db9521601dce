/*
 * Presenter submits feedback content for a userId; View adds nothing to BaseViewI<PublicEntity>.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;

public interface SysFeedBackContract {

  interface Presenter {

    void  putSysFeedback(String  content, String userId);
  }

  interface View extends BaseViewI<PublicEntity>{

  }
}
