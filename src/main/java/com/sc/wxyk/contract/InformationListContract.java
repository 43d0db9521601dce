/*
 * Declares a view typed on InformationTypeListEntity with type-list and data-list callbacks, and a
 * presenter for both lists.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.InformationTypeListEntity;

/**
 * Contract between InformationListActivity and InformationListPresenter.
 */
public interface InformationListContract {

  interface View extends BaseViewI<InformationTypeListEntity> {

    void showTypeListSuccess(InformationTypeListEntity entity);

    void showDataListSuccess(InformationDataListEntity entity);
  }

  interface Presenter {

    void getTypeList();

    /**
     * The call takes both a String page and an int currentPage, and the interface does not say how
     * they differ.
     */
    void getDataList(String page, String typeId, int currentPage);
  }
}
