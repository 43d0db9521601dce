/*
 * Pairs a view that takes PublicEntity results plus an ImgEntity upload callback with a presenter
 * offering a correction submit and a file upload; the upload result returns through the view's
 * updateImg.
 */
package com.sc.wxyk.exam.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;

import java.io.File;
import java.util.ArrayList;

/**
 * Contract of ErrorCorrectionPresenter and the screen it drives.
 */
public interface ErrorCorrectionContract {

  interface View extends BaseViewI<PublicEntity> {

    void updateImg(ImgEntity imgEntity);
  }

  interface Presenter {

    void errorCurrection(String questionId, String content, String images);

    void updateImg(ArrayList<File> list);
  }
}
