/*
 * Fetches InformationListEntity for one article id through RetrofitUtil.getDemoApi().getFindInfo,
 * subscribing on the IO scheduler and observing the result on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.InformationListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationListFragmentModel {

    public Observable<InformationListEntity> getInformationListData(String key, String sign, String timestamps, String articleId){
        return RetrofitUtil.getDemoApi().getFindInfo(
                key,
                sign,
                timestamps,
                articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
