/*
 * Declares one view typed on CourseDetailEntity that receives play info, the detail and feedback
 * parts of that entity, coupon lists and order outcomes, and a presenter for comments, free orders
 * and coupons. The interfaces do not say which callback answers which request.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.PlayInfoEntity;

import java.util.List;

/**
 * Contract between CourseDetailFragment, ClassroomLiveDetailFragment,
 * ClassroomLiveFeedbackFragment, LiveDetailNewDescFrg, CourseTabDetailFragment and
 * CourseDetailPresenter.
 */
public interface CourseDetailContract {

  interface View extends BaseViewI<CourseDetailEntity> {

    void onPlayCodeSuccess(PlayInfoEntity playInfoEntity);

    void showCourseDetailData(CourseDetailEntity.DetailEntity detailData);

    void setCourseCoupon(List<CourseCouponEntity.EntityBean> data);

    void takeCouponSuccess();

    void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData);

    void showBuyFeeResult(boolean isClassId);
  }

  interface Presenter {

    /**
     * All three arguments, including the page, are Strings and positional, so swapping them still
     * compiles.
     */
    void getCourseComment(String courseId, String catalogId, String currentPage);

    /**
     * isClass here and isClassId in showBuyFeeResult are separate booleans, and no part of the
     * interface joins them.
     */
    void createFreeOrder(String payType, String shopData, String orderForm, boolean isClass);

    void getCourseCouponList(String courseId);

    void takeCourseCoupon(String couponId);
  }
}
