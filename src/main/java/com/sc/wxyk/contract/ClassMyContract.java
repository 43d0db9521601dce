package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ClassAllEntity;

/**
 * Contract of ClassMyPresenter and the screen it drives.
 */
public interface ClassMyContract {

  interface View extends BaseViewI<ClassAllEntity> {

    /**
     * Only a text is passed, and the view shows it in the empty prompt.
     */
    void onDataEmpty(String text);

    /**
     * The view shows its no-data state. The entity is passed along.
     */
    void onDataNoEmpty(ClassAllEntity classAllEntity);
  }

  interface Presenter {

    void getMyClassList(int currentPage);
  }
}
