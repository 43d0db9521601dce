/*
 * Settlement account requests. Both methods pass their arguments unchanged to the Retrofit API
 * from RetrofitUtil.getDemoApi(). The returned Observable makes the call on the IO scheduler and
 * delivers results on Android's main thread; nothing is sent until someone subscribes.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：结算账户
 */

public class SettlementAccountModel {

    public Observable<BaseBean<Double>> countAvailableIncome(String authcode, String sign, String timeStamp, String userId) {
        return RetrofitUtil.getDemoApi().countAvailableIncome(authcode, sign, timeStamp, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same settlementIncomeInfo request as TotalIncomeModel.settlementIncomeInfo, with
     * the same parameters.
     */
    public Observable<SettlementIncomeEntity> settlementIncomeInfo(String authcode, String sign, String timeStamp, String userId, int settlementFrom) {
        return RetrofitUtil.getDemoApi().settlementIncomeInfo(authcode, sign, timeStamp, userId, settlementFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
