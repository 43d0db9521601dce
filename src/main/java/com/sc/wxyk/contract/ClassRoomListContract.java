/*
 * Declares a view typed on LiveCourseListEntity with error and kind-list callbacks, and a
 * presenter that loads kinds and a filtered, paged live list.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;

import java.util.HashMap;
import java.util.List;

/**
 * Contract between ClassRoomLiveListFragment and ClassRoomListPresenter.
 */
public interface ClassRoomListContract {

  interface View extends BaseViewI<LiveCourseListEntity> {

    void setLiveListError();

    /**
     * Kinds arrive as a map from String keys to child-bean lists, and the interface sets no key
     * format.
     */
    void setKindList(HashMap<String, List<VocationNewEntity.chilllBean>> kindList);
  }

  interface Presenter {

    void getKindList();

    void getLiveList(String subjectId, int sortType, int currentPage, String courseName);
  }
}
