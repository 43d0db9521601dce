/*
 * Declares a view typed on LiveCourseDetailEntity with a buy-result callback that takes no
 * arguments, and a presenter for live and classroom-live details, free orders and play codes.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveCourseDetailEntity;

/**
 * Contract of LiveCourseDetailPresenter and the screen it drives.
 */
public interface LiveCourseDetailContract {

  interface View extends BaseViewI<LiveCourseDetailEntity> {

    void showBuyFeeResult();
  }

  interface Presenter {

    /**
     * The ids here are ints, while the order and play-code calls take String ids.
     */
    void getLiveDetailData(int userId, int courseId);

    void createFreeOrder(String payType, String shopData, String orderForm);

    void getVideoPlayCode(String courseId, String catalogId, String buyCourseId, String prevCatalogId);

    void getClassroomLiveDetail(int userId, int courseId);
  }
}
