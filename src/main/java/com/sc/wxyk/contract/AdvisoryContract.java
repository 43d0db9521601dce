/*
 * The advisory view has only BaseViewI's callbacks, with AdvisoryEntity as its data type; the
 * presenter declares nothing.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AdvisoryEntity;

/**
 * Contract between AdvisoryActivity and AdvisoryPresenter.
 */
public interface AdvisoryContract {

  interface View extends BaseViewI<AdvisoryEntity> {
  }

  interface Presenter {
  }
}
