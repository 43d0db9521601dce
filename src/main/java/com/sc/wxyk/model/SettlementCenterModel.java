/*
 * Loads the settlement list for an agent. querySettlementList forwards its arguments to the
 * Retrofit API and returns an Observable that calls on the IO scheduler and delivers on the main
 * thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.SettlementListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：结算中心
 */

public class SettlementCenterModel {

    public Observable<SettlementListEntity> querySettlementList(String authcode, String sign, String timeStamp, String agentId, String currentPage) {
        return RetrofitUtil.getDemoApi().querySettlementList(authcode, sign, timeStamp, agentId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
