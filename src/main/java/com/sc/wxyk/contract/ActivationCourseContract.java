/*
 * Links the activation screen to its presenter: the activation data for a course and record
 * arrives through showDataSuccess, and activationComb reports through onActivationSuccess.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ActivationEntity;

/**
 * Contract between ActivationCourseActivity and ActivationCoursePresenter.
 */
public interface ActivationCourseContract {

  interface View extends BaseViewI<ActivationEntity> {

    void onActivationSuccess(String msg);
  }

  interface Presenter {

    void getActivationList(String courseId, String recordId);

    void activationComb(String courseIds, String recordId);
  }
}
