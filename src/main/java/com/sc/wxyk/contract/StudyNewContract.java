/*
 * Each of the eight no-argument Presenter methods has a View method named for it that receives its
 * own entity type. Play history alone also has an error callback, showHistoryError.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ChooseBannerEntity;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.LastPlayHistoryEntity;
import com.sc.wxyk.entity.StudyNewEntity;
import com.sc.wxyk.entity.StudyNewFreeLiveEntity;
import com.sc.wxyk.entity.StudyNewMajorEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;

public interface StudyNewContract {


  interface View extends BaseViewI<StudyNewEntity> {

    void showLiveCourseListSuccess(StudyNewEntity data);

    void showRecommendTeacher(ExperListEntity data);

    void showFreeLiveSuccess(StudyNewFreeLiveEntity data);

    void showHistorySuccess(LastPlayHistoryEntity data);

    /**
     * Takes no argument, unlike every other View method here, so no failure reason is passed on.
     */
    void showHistoryError();

    void showUserUnReadMsg(UserUnreadMsgEntity data);

    void showBannerSuccess(ChooseBannerEntity data);

    void showMajorListSuccess(StudyNewMajorEntity data);

    void showInformation(InformationDataListEntity data);

  }

  interface Presenter {

    void getLiveCourseListData();

    void getRecommendTeacher();

    void getFreeLive();

    void getPlayHistory();

    void getUserUnReadMsg();

    void getBanner();

    void getMajorList();

    void getInformation();

  }
}
