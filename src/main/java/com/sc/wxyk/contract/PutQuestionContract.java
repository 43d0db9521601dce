/*
 * Pairs a Presenter that submits a question, loads classifications for a classes id and uploads
 * image files with a View that is typed to QuestionClassificationEntity and also receives a
 * PutQuestionEntity and an ImgEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PutQuestionEntity;
import com.sc.wxyk.entity.QuestionClassificationEntity;

import java.io.File;
import java.util.ArrayList;

public interface PutQuestionContract {

  interface Presenter {

    /**
     * Every argument, questionPrice included, is passed as a String.
     */
    void putQuestion(String putQuestionTitle, String putQuestionContent, String questionTypeId,
        String businessId, String imgs, String userId, String token, String questionPrice);

    void getQuestionClassification(String classesId);

    void updateImg(ArrayList<File> imgs);

  }

  interface View extends BaseViewI<QuestionClassificationEntity>{

    void showPutQuestionSuccess(PutQuestionEntity data);

    void updateImg(ImgEntity data);
  }


}
