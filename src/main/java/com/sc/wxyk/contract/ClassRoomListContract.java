package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.VocationNewEntity;

import java.util.HashMap;
import java.util.List;

public interface ClassRoomListContract {

  interface View extends BaseViewI<LiveCourseListEntity> {

    void setKindList(HashMap<String, List<VocationNewEntity.chilllBean>> kindList);

    void setLiveListError();
  }

  interface Presenter {

    void getKindList();

    void getLiveList(String subjectId, int sortType, int currentPage, String courseName);
  }
}
