/*
 * Reports a page count with keyFrom and fromSource, plus the caller's auth code, sign and
 * timestamp. The request runs on the IO scheduler when subscribed, and the PublicEntity result
 * arrives on the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：日志统计接口
 */

public class RecordStudyModel {
    public Observable<PublicEntity> savePageCount(String authcode,String sign,String timeStamp,String keyFrom,String fromSource ) {
        return RetrofitUtil.getDemoApi().savePageCount(authcode, sign, timeStamp, keyFrom, fromSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
