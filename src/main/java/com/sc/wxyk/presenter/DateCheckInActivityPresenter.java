/*
 * Handles daily check-in for the stored user: saving a check-in, fetching the check-in record, the
 * total days checked in, and one month's check-in state. Each method reads the user id from
 * preferences at call time, falling back to Constant.USERDEFAULTID. It then resets and fills the
 * parameter set held by ParameterUtils and gives DateCheckInActivityModel the authorization code,
 * the signature of the key-sorted map, its timestamp entry and the raw fields. Results go to the
 * contract's View, and nearly every outcome ends with showContentView. Transport errors are only
 * logged, never shown as messages.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.DateCheckInActivityContract;
import com.sc.wxyk.entity.DataCheckSignInEntity;
import com.sc.wxyk.entity.DateCheckIChectEntity;
import com.sc.wxyk.entity.DateCheckSaveSingInEntity;
import com.sc.wxyk.entity.DateCheckTotalEntity;
import com.sc.wxyk.model.DateCheckInActivityModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class DateCheckInActivityPresenter extends BasePresenter<DateCheckInActivityContract.View>
        implements DateCheckInActivityContract.Presenter {

    /**
     * Kept only to read the user id from preferences on each request.
     */
    private final Context mContext;
    private final DateCheckInActivityModel dateCheckInActivityModel;

    public DateCheckInActivityPresenter(Context context) {
        this.mContext = context;
        dateCheckInActivityModel = new DateCheckInActivityModel();
    }

    @Override
    public void checkIn() {
        // Read on every call rather than once, so a user change in preferences takes effect on the
        // next request.
        int userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID);
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", String.valueOf(userId));
        // 获取到请求的参数
        TreeMap<String, String> stringStringTreeMap = ParameterUtils.getParamsMap();

        // The timestamp is read from the same map that was signed, so signature and timestamp come
        // from one parameter set holding only userId.
        Observable<DateCheckSaveSingInEntity> dateCheckSaveSingInEntity =
                dateCheckInActivityModel.checkIn(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(stringStringTreeMap),
                        stringStringTreeMap.get(Constant.TIME_STAMP),
                        String.valueOf(userId));
        // Success passes the save result to signIn, and a server failure shows its message; the
        // content view follows in both cases.
        addSubscription(dateCheckSaveSingInEntity.subscribe(new Consumer<DateCheckSaveSingInEntity>() {
            @Override
            public void accept(DateCheckSaveSingInEntity saveCheckInEntity) throws Exception {
                if (saveCheckInEntity.isSuccess()) {
                    mView.signIn(saveCheckInEntity);
                    mView.showContentView();
                } else {
                    mView.showDataError(saveCheckInEntity.getMessage());
                    mView.showContentView();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror", "签到异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

    // 签到，失败时不提示错误信息
    public void checkInQuietly() {
        int userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID);
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", String.valueOf(userId));
        // 获取到请求的参数
        TreeMap<String, String> stringStringTreeMap = ParameterUtils.getParamsMap();

        Observable<DateCheckSaveSingInEntity> dateCheckSaveSingInEntity =
                dateCheckInActivityModel.checkIn(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(stringStringTreeMap),
                        stringStringTreeMap.get(Constant.TIME_STAMP),
                        String.valueOf(userId));
        addSubscription(dateCheckSaveSingInEntity.subscribe(new Consumer<DateCheckSaveSingInEntity>() {
            @Override
            public void accept(DateCheckSaveSingInEntity saveCheckInEntity) throws Exception {
                // Same request as checkIn, except that a server failure makes no view call at all,
                // not even showContentView.
                if (saveCheckInEntity.isSuccess()) {
                    mView.signIn(saveCheckInEntity);
                    mView.showContentView();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror", "签到异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

    /**
     * 获取签到记录
     */
    @Override
    public void getDataRecord() {
        int userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID);
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", String.valueOf(userId));
        // 获取到请求的参数
        TreeMap<String, String> stringStringTreeMap = ParameterUtils.getParamsMap();

        // Uses the same single userId field as the check-in request.
        Observable<DateCheckIChectEntity> observable =
                dateCheckInActivityModel.getDataRecord(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(stringStringTreeMap),
                        stringStringTreeMap.get(Constant.TIME_STAMP),
                        String.valueOf(userId));

        addSubscription(observable.subscribe(new Consumer<DateCheckIChectEntity>() {
            @Override
            public void accept(DateCheckIChectEntity recordEntity) throws Exception {
                // The record goes to the view without a check of its success flag, so a response
                // with success false also reaches getDataRecordSuccess.
                mView.getDataRecordSuccess(recordEntity);
                mView.showContentView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror", "签到记录异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

    /**
     * 获取签到天数
     */
    @Override
    public void getDataAccumulative() {
        int userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID);
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", String.valueOf(userId));
        // 获取到请求的参数
        TreeMap<String, String> stringStringTreeMap = ParameterUtils.getParamsMap();
        Observable<DateCheckTotalEntity> observable =
                dateCheckInActivityModel.getDataAccumulative(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(stringStringTreeMap),
                        stringStringTreeMap.get(Constant.TIME_STAMP),
                        String.valueOf(userId));
        addSubscription(observable.subscribe(new Consumer<DateCheckTotalEntity>() {
            @Override
            public void accept(DateCheckTotalEntity totalEntity) throws Exception {
                // showContentView sits after the if, so it runs after both the success and the
                // failure call.
                if (totalEntity.isSuccess()) {
                    mView.getAccumulativeSuccess(totalEntity);
                } else {
                    mView.showDataError(totalEntity.getMessage());
                }
                mView.showContentView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror", "累计签到总天数异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

    /**
     * 获取页面要展示的数据（主要是是否签到接口）
     */
    @Override
    public void getDataSignIn(String year, String month) {
        // userId is put first, but the TreeMap sorts keys, so the map reads month, userId, year.
        int userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID);
        // 重置参数
        ParameterUtils.resetParams();
        // 获取需要传递的参数
        ParameterUtils.putParams("userId", String.valueOf(userId));
        // String.valueOf returns a non-null String unchanged, so year and month enter the map as
        // given; a null one would be signed as the text "null" while the model gets null.
        ParameterUtils.putParams("year", String.valueOf(year));
        ParameterUtils.putParams("month", String.valueOf(month));

        // 获取到请求的参数
        TreeMap<String, String> stringStringTreeMap = ParameterUtils.getParamsMap();

        Observable<DataCheckSignInEntity> observable =
                dateCheckInActivityModel.getDataSignIn(Address.AUTHORIZATION_CODE,
                        ParameterUtils.getSign(stringStringTreeMap),
                        stringStringTreeMap.get(Constant.TIME_STAMP),
                        String.valueOf(userId),
                        year,
                        month);
        addSubscription(observable.subscribe(new Consumer<DataCheckSignInEntity>() {
            @Override
            public void accept(DataCheckSignInEntity signInEntity) throws Exception {
                if (signInEntity.isSuccess()) {
                    mView.getSignInSuccess(signInEntity);
                } else {
                    mView.showDataError(signInEntity.getMessage());
                }
                mView.showContentView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("zqerror", "获取页面展示的数据(当天是否签到)异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));

    }

}
