/*
 * Declares a view with nothing beyond BaseViewI over MsgEntity, and a presenter that pages
 * messages, changes one message's status and removes messages by an ids String.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.MsgEntity;

/**
 * Contract between MyMsgActivity and MyMsgPresenter.
 */
public interface MyMsgContract {

  interface View extends BaseViewI<MsgEntity> {
  }

  interface Presenter {

    void getMsgList(String currentPage);

    void changeMsgStatus(String msgId, String userId);

    void removeMsg(String ids);
  }
}
