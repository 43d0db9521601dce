/*
 * Loads a topic's comments page by page under a root id and posts a comment. Posting takes the
 * target and root ids as long, while the query takes rootId as a String.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllCommentEntity;

/**
 * Contract between ClassAllCommentActivity and ClassCommentPresenter.
 */
public interface ClassCommentContract {

  interface View extends BaseViewI<AllCommentEntity> {

    void onCommentSuccess(String text);
  }

  interface Presenter {

    void getAllComment(String topicId, String rootId, int currentPage);

    void commentTopic(String topicId, long targetId, String content, long rootId);
  }
}
