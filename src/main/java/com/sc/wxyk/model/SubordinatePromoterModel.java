/*
 * Fetches a page of child agent users for agentId. queryChildAgentUserList forwards authcode,
 * sign, timeStamp, agentId and currentPage to the Retrofit API. The call runs on the IO scheduler
 * and delivers a BaseBean<AgentUserListBean> on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：下级推广员
 */

public class SubordinatePromoterModel {

    public Observable<BaseBean<AgentUserListBean>> queryChildAgentUserList(String authcode, String sign, String timeStamp, String agentId, String currentPage) {
        return RetrofitUtil.getDemoApi().queryChildAgentUserList(authcode, sign, timeStamp, agentId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
