/*
 * Recommendations and banners load separately: recommendations come back through showDataSuccess,
 * and getBnnerData's banners come back through showBannerSuccess.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ChooseBannerEntity;
import com.sc.wxyk.entity.RecommendEntity;

/**
 * Contract of ChooseLessonRecommendPresenter and the screen it drives.
 */
public interface ChooseLessonRecommendContract {

  interface View extends BaseViewI<RecommendEntity> {

    void showBannerSuccess(ChooseBannerEntity chooseBannerEntity);
  }

  interface Presenter {

    void getRecommendData();

    void getBnnerData();
  }
}
