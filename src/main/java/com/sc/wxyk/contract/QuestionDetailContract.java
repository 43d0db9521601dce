/*
 * Presenter loads one question's detail, comments and look list by questionId, and sends comments,
 * repeat asks and likes. View is typed to PublicEntity through BaseViewI and has its own show
 * method for each result.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.QuestionAttendEntity;
import com.sc.wxyk.entity.QuestionListEntity;
import com.sc.wxyk.entity.QuestionTeacherDetailEntity;

public interface QuestionDetailContract {

  interface Presenter {

    void getQuestionDetailData(String questionId);

    void getCommentListByQuestionId(int page, String questionId);

    void getLookListByQuestionId(String questionId);

    void comment(String questionId, String content, String type, String answerId);

    void againAsk(String questionId, String userId);

    void questionLike(String questionId, String userId);

  }

  interface View extends BaseViewI<PublicEntity> {

    void showQuestionListData(QuestionListEntity data);

    void showQuestionTeacherData(QuestionTeacherDetailEntity data);

    void showAttendData(QuestionAttendEntity data);

    /**
     * Comment, again-ask and like results all arrive as PublicEntity, the same type the View is
     * parameterized with.
     */
    void showCommentSuccess(PublicEntity data);

    void showAgainAskSuccess(PublicEntity data);

  void showLikeSuccess(PublicEntity data);

  }

}
