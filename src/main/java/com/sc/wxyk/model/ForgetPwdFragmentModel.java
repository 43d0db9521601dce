/*
 * Supports password recovery. findBackPassword sends a mobile number, code, new password, its
 * confirmation and signKey, and sendMobileCode takes a mobile number and a type. Both return
 * PublicEntity Observables run on the IO scheduler and observed on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdFragmentModel {

    /**
     * pwd and confimPwd are both forwarded unchanged, and this method does not compare them.
     */
    public Observable<PublicEntity> findBackPassword(String key, String sign, String timestamps, String mobile, String code,
                                                     String pwd, String confimPwd, String signKey){
        return  RetrofitUtil.getDemoApi().findBackPassword(
                key,
                sign,
                timestamps,
                mobile,
                code,
                pwd,
                confimPwd,
                signKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is passed after mobile unchanged, so the caller chooses its value.
     */
    public Observable<PublicEntity> sendMobileCode(String key, String sign, String timestamps, String mobile, String type ){
        return RetrofitUtil.getDemoApi().sendMobileCode(
                key,
                sign,
                timestamps,
                mobile,
                type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
