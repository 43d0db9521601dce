/*
 * Queries the agent user's account for settlement by forwarding the auth code, sign, timestamp and
 * user id to the shared Retrofit service. The request runs on the IO scheduler when subscribed,
 * and the CheckAgentAccountEntity arrives on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.CheckAgentAccountEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：立即结算
 */

public class PreSettlementAccountModel {

    public Observable<CheckAgentAccountEntity> queryAgentUserAccount(String authcode, String sign, String timeStamp, String userId) {
        return RetrofitUtil.getDemoApi().queryAgentUserAccount(authcode, sign, timeStamp, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
