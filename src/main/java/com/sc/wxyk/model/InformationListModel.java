/*
 * Provides the information type list and a paged data list for one type. The two methods share no
 * state, and each builds its call on RetrofitUtil.getDemoApi() with subscribeOn(Schedulers.io())
 * and observeOn(AndroidSchedulers.mainThread()).
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.InformationTypeListEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationListModel {

    /**
     * Sends only key, sign and timestamps, through the API method getFindType.
     */
    public Observable<InformationTypeListEntity> getTypeList (String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().getFindType(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes currentPage before typeId and forwards both unchanged to getDataList.
     */
    public Observable<InformationDataListEntity> getDataList(String key,String sign,String timestamps,String currentPage,String typeId){
        return RetrofitUtil.getDemoApi().getDataList(
                key,
                sign,
                timestamps,
                currentPage,
                typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
