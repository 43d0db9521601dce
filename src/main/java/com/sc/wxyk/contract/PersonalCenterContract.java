/*
 * Declares a PublicEntity view with an image callback, and a presenter that edits profile fields,
 * uploads files, sets an avatar String and loads user info.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;

import java.io.File;
import java.util.ArrayList;

/**
 * Contract between PersonalCenterActivity and PersonalCenterPresenter.
 */
public interface PersonalCenterContract {

  interface View extends BaseViewI<PublicEntity> {

    void updateImg(ImgEntity imgEntity);
  }

  interface Presenter {

    void updateUserInfo(String nickname, String gender, String birthday);

    /**
     * The view and the presenter each declare updateImg, taking ImgEntity and a File list
     * respectively.
     */
    void updateImg(ArrayList<File> files);

    void updataUserAvatar(String avatar);

    void getUserInfo();
  }
}
