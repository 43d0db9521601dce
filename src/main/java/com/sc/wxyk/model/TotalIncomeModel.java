/*
 * Income center requests. Each method forwards its arguments to one Retrofit API method,
 * subscribes on the IO scheduler and delivers on the main thread. queryAgentIncome yields one
 * AgentUserBean for a userId. queryIncomeInfoList pages entries by agentUserId.
 * settlementIncomeInfo repeats SettlementAccountModel's identical request.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：总收入中心
 */

public class TotalIncomeModel {

    public Observable<BaseBean<AgentUserListBean.AgentUserBean>> queryAgentIncome(String authcode, String sign, String timeStamp, String userId) {
        return RetrofitUtil.getDemoApi().queryAgentIncome(authcode, sign, timeStamp, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keyed by agentUserId rather than userId, with currentPage sent as a String. It yields the
     * same BaseBean<InComeListBean> type as SettlementIntervalModel.settlementInfoList.
     */
    public Observable<BaseBean<InComeListBean>> queryIncomeInfoList(String authcode, String sign, String timeStamp, String agentUserId, String currentPage) {
        return RetrofitUtil.getDemoApi().queryIncomeInfoList(authcode, sign, timeStamp, agentUserId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SettlementIncomeEntity> settlementIncomeInfo(String authcode, String sign, String timeStamp, String userId, int settlementFrom) {
        return RetrofitUtil.getDemoApi().settlementIncomeInfo(authcode, sign, timeStamp, userId, settlementFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
