/*
 * Declares a view typed on LiveInteractiveEntity that also takes that entity's EntityBean list,
 * and a presenter that loads the list by course id.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveInteractiveEntity;

import java.util.List;

/**
 * Contract between LiveInteractiveFragment and LiveInteractivePresenter.
 */
public interface LiveInteractiveContract {

  interface View extends BaseViewI<LiveInteractiveEntity> {

    void setClassBindingCourse(List<LiveInteractiveEntity.EntityBean> data);
  }

  interface Presenter {

    void getClassBindingCourse(String courseId);
  }
}
