/*
 * Fetches the vocation data through the API's getVocationDataText call, using only the key, sign
 * and timestamp arguments, subscribing on the IO scheduler and emitting on the Android main
 * thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CLClassificationFragmentModel {
    public Observable<VocationNewEntity> getVocationData(String key, String sign, String timestamps){
        return RetrofitUtil.getDemoApi().getVocationDataText(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
