/*
 * Declares a view typed on BaseBean of Integer and a presenter with two open requests that take no
 * arguments.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.BaseBean;

/**
 * Contract between PrePromotionCenterActivity and PrePromotionCenterPresenter.
 */
public interface PrePromotionCenterContract {

  interface View extends BaseViewI<BaseBean<Integer>> {
  }

  interface Presenter {

    void openExtension();

    void openAgentUser();
  }
}
