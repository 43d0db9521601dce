/*
 * Pages through all classes filtered by class name, with the page as an int, and joins a class by
 * id; a join reports an AddClassEntity through onAddClassSuccess.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.ClassAllEntity;

/**
 * Contract between ClassAllListFragment and ClassAllListPresenter.
 */
public interface ClassAllListContract {

  interface View extends BaseViewI<ClassAllEntity> {

    void onAddClassSuccess(AddClassEntity data);
  }

  interface Presenter {

    void getClassAllList(String className, int currentPage);

    void addClass(String classId);
  }
}
