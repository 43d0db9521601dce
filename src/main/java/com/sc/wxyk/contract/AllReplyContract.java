/*
 * Lets the reply screen page through the child replies of one reply, with the page number passed
 * as a String, and post a comment that comes back as a PublicEntity.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.AllReplyEntity;
import com.sc.wxyk.entity.PublicEntity;

/**
 * Contract between AllReplyActivity and AllReplyPresenter.
 */
public interface AllReplyContract {

  interface View extends BaseViewI<AllReplyEntity> {

    void showCommentSuccess(PublicEntity publicEntity);
  }

  interface Presenter {

    void getChildReplyListByReplyId(String replyId, String currentPage);

    void comment(String qaId, String context, String parentId, String toUserId);
  }
}
