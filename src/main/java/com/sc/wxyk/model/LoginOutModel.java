/*
 * Builds and sends the account-cancellation request. The account and password are signed through
 * the static ParameterUtils sequence before the call.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.TreeMap;

public class LoginOutModel {
    public LoginOutModel() {
    }

    //注销
    public Observable<PublicEntity> cancellation(String account, String userPassword) {
        // The order reset, put, read the map, then sign is followed here as in LikeApiModel.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("account", account);
        ParameterUtils.putParams("userPassword", userPassword);

        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        String sign = ParameterUtils.getSign(params);
        // The timestamp is read from the same map that getSign received, under
        // Constant.TIME_STAMP.
        String timesTamps = params.get(Constant.TIME_STAMP);
        return RetrofitUtil.getDemoApi().cancellation(Address.AUTHORIZATION_CODE, sign, timesTamps, account, userPassword).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
