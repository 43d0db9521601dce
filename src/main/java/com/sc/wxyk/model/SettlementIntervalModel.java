/*
 * Requests for one settlement, keyed by settlementId. settlementInfoList takes a currentPage and
 * yields a BaseBean<InComeListBean>, while findSettlementById yields a PublicEntity. Each forwards
 * its arguments to the Retrofit API, runs on the IO scheduler and delivers on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：结算周期明细
 */

public class SettlementIntervalModel {

    /**
     * currentPage is a String here and is sent exactly as the caller formats it.
     */
    public Observable<BaseBean<InComeListBean>> settlementInfoList(String authcode, String sign, String timeStamp, String settlementId, String currentPage, String userId) {
        return RetrofitUtil.getDemoApi().settlementInfoList(authcode, sign, timeStamp, settlementId, currentPage, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PublicEntity> findSettlementById(String authcode, String sign, String timeStamp, String settlementId, String userId) {
        return RetrofitUtil.getDemoApi().findSettlementById(authcode, sign, timeStamp, settlementId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
