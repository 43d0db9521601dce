/*
 * Presenter loads topic details and pages of comments, and it likes, comments on and reports a
 * topic. View receives each result type and has a no-argument onEmpty.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.LikeTopicEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.entity.TopicDetailsEntity;
import com.sc.wxyk.entity.TopicEntity;

public interface TopicDetailsContract {

  interface Presenter {

    /**
     * Unlike the comment and like calls, this takes no topicId, only a String named token.
     */
    void getTopicDetails(String token);

    void getTopicDetailsComment(String topicId, String account, int page);

    void likeTopic(String topicId);

    void commentTopic(String account, long commentId, String strContent, long type);

    void topicReport(String account, String reason, String tag);
  }

  interface View extends BaseViewI<TopicDetailsEntity> {

    void onDetailsSuccess(TopicEntity data);

    void onCommentSuccess(TopicCommentEntity data);

    void onLikeSuccess(LikeTopicEntity data);

    void onReportSuccess(String enity);
  void onEmpty();
  }
}
