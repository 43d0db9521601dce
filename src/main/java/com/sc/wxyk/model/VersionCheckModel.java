/*
 * Wraps three Retrofit API calls for the version check and the popup ad, each subscribed on the IO
 * scheduler and observed on the main thread. The methods share no state, so the caller decides
 * their order.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.ADEntity;
import com.sc.wxyk.entity.VersionCheckEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VersionCheckModel {

    //检查版本更新
    public Observable<VersionCheckEntity> checkVersion(String key, String sign, String timestamps) {
        return RetrofitUtil.getDemoApi().checkVersion(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //首页弹框广告
    public Observable<ADEntity> getDialogAD(String key, String sign, String timestamps, String mobileId) {
        // mobileId is sent as given. getDialogAD and ADClose both yield ADEntity.
        return RetrofitUtil.getDemoApi().getDialogAD(key, sign, timestamps, mobileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //记录广告点击
    public Observable<ADEntity> ADClose(String key, String sign, String timestamps, String popupSloganDetailId) {
        // The API method is ADClose, and the ad entry is identified by popupSloganDetailId.
        return RetrofitUtil.getDemoApi().ADClose(key, sign, timestamps, popupSloganDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
