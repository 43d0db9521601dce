/*
 * Exposes three membership requests: the user's member info, the member list, and a paged purchase
 * history. Each is forwarded to the shared Retrofit service with the caller's auth code, sign and
 * timestamp unchanged. Every request runs on the IO scheduler once subscribed, and its result
 * arrives on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.UserMemberBuyRecord;
import com.sc.wxyk.entity.UserMemberEntity;
import com.sc.wxyk.entity.UserMemberListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：我的会员
 */

public class MyMemberModel {
    //个人中心用户会员信息
    public Observable<UserMemberEntity> queryMyMember(String authcode, String sign, String timeStamp, String bean) {
        return RetrofitUtil.getDemoApi().queryMyMember(authcode, sign, timeStamp, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //会员列表
    public Observable<UserMemberListEntity> queryUserMemberList(String authcode, String sign, String timeStamp) {
        // Takes no user id or page; only the auth code, sign and timestamp are sent.
        return RetrofitUtil.getDemoApi().queryUserMemberList(authcode, sign, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    //查询会员购买记录
    public Observable<UserMemberBuyRecord> userMemberBuyRecord(String authcode, String sign, String timeStamp, String userId, String currentPage) {
        return RetrofitUtil.getDemoApi().userMemberBuyRecord(authcode, sign, timeStamp, userId,currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
