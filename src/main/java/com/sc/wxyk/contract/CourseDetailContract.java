package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;

import java.util.List;

public interface CourseDetailContract {

  interface View extends BaseViewI<CourseDetailEntity> {

    void showCourseFeedBackData(CourseDetailEntity.FeedBackEntity feedBackData);

    void showBuyFeeResult(boolean isClass);

    void setCourseCoupon(List<CourseCouponEntity.EntityBean> data);

    void takeCouponSuccess();
  }

  interface Presenter {

    void getCourseComment(String courseId, String catalogId, String currentPage);

    void createFreeOrder(String payType, String shopData, String orderForm, boolean isClass);

    void getCourseCouponList(String courseId);

    void takeCourseCoupon(String couponId);
  }
}
