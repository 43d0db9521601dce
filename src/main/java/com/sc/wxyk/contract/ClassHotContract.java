/*
 * Declares a view typed on ClassTopicListEntity, whose empty-data callback still receives the
 * entity, and a presenter with two paged topic-list requests.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ClassTopicListEntity;

/**
 * Contract between ClassHotFragment, MyTopicFragment and ClassHotPresenter.
 */
public interface ClassHotContract {

  interface View extends BaseViewI<ClassTopicListEntity> {

    void onDataEmpty(ClassTopicListEntity data);

    void setUserName(String name);
  }

  interface Presenter {

    void getHotClassList(String currentPage);

    void getMyTopic(int which, int currentPage);
  }
}
