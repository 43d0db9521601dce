/*
 * Handles check-ins: recording one, fetching those for a year and month, a cumulative total, and a
 * check-in record for the user. Each method forwards its Strings to a differently named method on
 * RetrofitUtil.getDemoApi(): checkIn to saveSignIn, getDataSignIn to getCheckInData,
 * getDataAccumulative to getCheckInTotalData and getDataRecord to getIsCheckIn. Each one
 * subscribes on the IO scheduler and observes on the Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.DataCheckSignInEntity;
import com.sc.wxyk.entity.DateCheckIChectEntity;
import com.sc.wxyk.entity.DateCheckSaveSingInEntity;
import com.sc.wxyk.entity.DateCheckTotalEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DateCheckInActivityModel {

    /**
     * Takes accountId rather than the userId that the other three methods take.
     */
    public Observable<DateCheckSaveSingInEntity> checkIn(String key, String sign, String timestamps, String accountId){
        return RetrofitUtil.getDemoApi().saveSignIn(
                key,
                sign,
                timestamps,
                accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * year and month are Strings, so the caller decides their format; they are passed after
     * userId.
     */
    public Observable<DataCheckSignInEntity> getDataSignIn(String key, String sign, String timestamps, String userId,
                                                           String year, String month){
        return RetrofitUtil.getDemoApi().getCheckInData(
                key,
                sign,
                timestamps,
                userId,
                year,
                month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DateCheckTotalEntity> getDataAccumulative(String key, String sign, String timestamps, String userId){
        return RetrofitUtil.getDemoApi().getCheckInTotalData(
                key,
                sign,
                timestamps,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The name differs from the API method getIsCheckIn, which must be kept in mind when tracing
     * calls.
     */
    public Observable<DateCheckIChectEntity> getDataRecord(String key, String sign, String timestamps, String userId){
        return RetrofitUtil.getDemoApi().getIsCheckIn(
                key,
                sign,
                timestamps,
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
