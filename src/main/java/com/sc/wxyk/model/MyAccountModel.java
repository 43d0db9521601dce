/*
 * Fetches the account balance and one page of account history, and combines them into a single
 * MyAccountDataEntity. The two single-request methods only subscribe on IO. requestMyAccountData
 * signs both requests through ParameterUtils, zips their results together, and only then moves
 * delivery to the main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.MyAccountDataEntity;
import com.sc.wxyk.entity.MyAccountEntity;
import com.sc.wxyk.entity.MyAccountListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.TreeMap;

public class MyAccountModel {
    public MyAccountModel() {
    }

    /**
     * 个人余额
     */
    public Observable<MyAccountEntity> myAccount(String key, String sign, String timestamps, String userId) {
        // There is no observeOn here, so a caller using this method directly receives results on
        // an IO thread.
        return RetrofitUtil.getDemoApi().myAccount(key, sign, timestamps, userId).subscribeOn(Schedulers.io());
    }

    public Observable<MyAccountListEntity> queryUserAccountHistories(String key, String sign, String timestamps, String userId, String currentPage) {
        // Like myAccount, this method leaves results on the IO thread.
        return RetrofitUtil.getDemoApi().queryUserAccountHistories(key, sign, timestamps, userId, currentPage).subscribeOn(Schedulers.io());
    }

    public Observable<MyAccountDataEntity> requestMyAccountData(String userId, String currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> accountParams = ParameterUtils.getParamsMap();
        // The sign and timestamp for the balance request are evaluated here as arguments, before
        // the second resetParams, so they cover only the userId.
        Observable<MyAccountEntity> myAccountEntityObservable = myAccount(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(accountParams), accountParams.get(Constant.TIME_STAMP), userId);

        // The history request is signed separately, with the keys userId and currentPage.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("currentPage", currentPage);
        // currentPage is parsed as soon as the method is called. A non-numeric value, such as
        // "abc", throws NumberFormatException before any request is built.
        int page = Integer.parseInt(currentPage);
        TreeMap<String, String> listparams = ParameterUtils.getParamsMap();
        Observable<MyAccountListEntity> myAccountListEntityObservable = queryUserAccountHistories(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(listparams), listparams.get(Constant.TIME_STAMP), userId, currentPage);

        // zip waits for one item from each request before emitting. If either request fails, the
        // combined Observable fails too.
        return Observable.zip(myAccountEntityObservable, myAccountListEntityObservable, new BiFunction<MyAccountEntity, MyAccountListEntity, MyAccountDataEntity>() {
            @Override
            public MyAccountDataEntity apply(MyAccountEntity myAccountEntity, MyAccountListEntity myAccountListEntity) throws Exception {
                // The page number parsed earlier is stored in the result alongside both responses.
                return new MyAccountDataEntity(myAccountEntity, myAccountListEntity, page);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
