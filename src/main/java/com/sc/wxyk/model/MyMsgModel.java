/*
 * Handles system messages through the shared Retrofit service: fetching a paged list, changing
 * message status and removing messages. Each request runs on the IO scheduler and delivers on the
 * main thread. All three emit the same MsgEntity type, so a status change or a removal is read
 * with the same entity as the list.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.MsgEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：系统消息MODEL
 */

public class MyMsgModel {

    public Observable<MsgEntity> getMsgList(String authcode, String sign, String timeStamp, String userId, String currentPage) {
        return RetrofitUtil.getDemoApi().getMsgList(authcode, sign, timeStamp, userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<MsgEntity> changeMsgStatus(String authcode, String sign, String timeStamp, String userIds, String userType) {
        // The service method here is capitalised as ChangeMsgStatus; userIds and userType pass
        // through unchanged.
        return RetrofitUtil.getDemoApi().ChangeMsgStatus(authcode, sign, timeStamp, userIds, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<MsgEntity> removeMsg(String authcode, String sign, String timeStamp, String userIds) {
        return RetrofitUtil.getDemoApi().removeMsg(authcode, sign, timeStamp, userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
