/*
 * Queries promoter status and opens an agent account, both through the shared Retrofit service,
 * with execution on the IO thread and delivery on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：推广中心
 */

public class PrePromotionCenterModel {

    /**
     * 判断是否是推广员
     *
     * @param authcode
     * @param sign
     * @param timeStamp
     * @return
     */
    public Observable<BaseBean<Integer>> openExtension(String authcode, String sign, String timeStamp) {
        // The result arrives as BaseBean<Integer>; the integer is passed on uninterpreted, and no
        // user id is sent with this call.
        return RetrofitUtil.getDemoApi().openExtension(authcode, sign, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    //开通代理
    public Observable<PublicEntity> openAgentUser(String authcode, String sign, String timeStamp, String userId) {
        // Returns the generic PublicEntity.
        return RetrofitUtil.getDemoApi().openAgentUser(authcode, sign, timeStamp, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
