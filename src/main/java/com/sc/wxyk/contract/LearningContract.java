/*
 * Declares a view typed on LearningEntity with a save-result callback on PublicEntity, and a
 * presenter that loads academic data and adds subjects from a single idArr String.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LearningEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between LearningActivity and LearningPresenter.
 */
public interface LearningContract {

  interface View extends BaseViewI<LearningEntity> {

    void showSaveAddSuccessData(PublicEntity publicEntity);
  }

  interface Presenter {

    void myAcademic();

    void userAddSubject(String idArr);
  }
}
