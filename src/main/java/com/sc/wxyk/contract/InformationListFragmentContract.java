/*
 * Declares a view with nothing beyond BaseViewI over InformationListEntity, and a presenter that
 * loads a list by article id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.InformationListEntity;

/**
 * Contract between InformationDetailsActivity and InformationListFragmentPresenter.
 */
public interface InformationListFragmentContract {

  interface View extends BaseViewI<InformationListEntity> {
  }

  interface Presenter {

    void getInformationList(String articleId);
  }
}
