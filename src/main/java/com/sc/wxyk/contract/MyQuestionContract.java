/*
 * Declares a view with nothing beyond BaseViewI over MyQuestionEntity, and a presenter that loads
 * a page filtered by a type String.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MyQuestionEntity;

/**
 * Contract between MyQuestionFreeFragment and MyQuestionPresenter.
 */
public interface MyQuestionContract {

  interface View extends BaseViewI<MyQuestionEntity> {
  }

  interface Presenter {

    void getMyQuestionData(String currentPage, String type);
  }
}
