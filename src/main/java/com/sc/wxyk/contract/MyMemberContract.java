/*
 * Declares a view typed on UserMemberListEntity with callbacks for membership state and buy
 * records, and a presenter with two member queries that take no arguments and one paged buy-record
 * query.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.base.BaseViewI;
import com.sc.wxyk.entity.UserMemberBuyRecord;
import com.sc.wxyk.entity.UserMemberEntity;
import com.sc.wxyk.entity.UserMemberListEntity;

/**
 * Contract between OpenMemberActivity, MyMemberActivity and MyMemberPresenter.
 */
public interface MyMemberContract {

  interface View extends BaseViewI<UserMemberListEntity> {

    void showIsMember(UserMemberEntity memberEntity);

    void userMemberBuyRecordResult(UserMemberBuyRecord userMemberListEntity);
  }

  interface Presenter {

    void queryMyMember();

    void queryUserMemberList();

    void userMemberBuyRecord(String currentPage);
  }
}
