/*
 * Handles account sign-up: requesting an SMS code for a phone number, and registering with that
 * code and a password. Both paths check input first and stop with a view message on the first
 * failing check. Registration chains two requests. It fetches an RSA public key and sign, encrypts
 * the password with that key inside flatMap, then sends the register request. On success it saves
 * the returned session id to preferences, and every request builds its parameters in the shared
 * ParameterUtils store and signs the resulting map.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.RegisterAccountContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.RsaEntity;
import com.sc.wxyk.model.RegisterAccountModel;
import com.sc.wxyk.model.RsaModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PhoneUtil;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.TreeMap;

/**
 * 注册账号
 */
public class RegisterAccountPresenter extends BasePresenter<RegisterAccountContract.View> implements RegisterAccountContract.Presenter {
    RegisterAccountModel registerAccountModel = new RegisterAccountModel();
    private final Context mContext;
    private RsaModel rsaModel = new RsaModel();
    public RegisterAccountPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 获取验证码
     */
    @Override
    public void getVerificationCode(String mobile) {
        // Empty is checked before format, so an empty number gets its own message rather than the
        // invalid-number one.
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号不能为空!");
            return;
        }
        if (!PhoneUtil.isMobile(mobile)) {
            mView.showDataError("手机号码不正确!");
            return;
        }
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        // The same status constant is also passed to the model as a plain argument and must match
        // the value in the signed map.
        ParameterUtils.putParams("status", Constant.SENDREGISTERCODE);
        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
        addSubscription(registerAccountModel.sendMobileCode(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
                treeMap.get(Constant.TIME_STAMP), mobile, Constant.SENDREGISTERCODE)
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.VerificationCodeSuccess(publicEntity);
                            mView.showContentView();
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError("获取验证码异常:" + throwable.getMessage());
                        Log.e("zqerror", "获取验证码异常:" + throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }


    @Override
    public void registerAccountId(final String mobile, final String code, final String pwd, boolean isChecked) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号不能为空!");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showDataError("验证码不能为空!");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            mView.showDataError("密码不能为空!");
            return;
        }
        if (!isChecked) {
            mView.showDataError("请同意用户协议");
            return;
        }
        // Loading is shown only after every check passes; both subscribe outcomes below call
        // showContentView to end it.
        mView.showLoadingView();

        ParameterUtils.resetParams();
        // The key request sends no fields of its own; its sign and timestamp still come from the
        // map built here.
        ParameterUtils.noParams();
        TreeMap<String, String> treeMapSgin = ParameterUtils.getParamsMap();
        addSubscription(rsaModel.getRsaSgin(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMapSgin),
                treeMapSgin.get(Constant.TIME_STAMP))
                .flatMap(new Function<RsaEntity, Observable<PublicEntity>>() {
                    @Override
                    public Observable<PublicEntity> apply(RsaEntity rsaEntity) throws Exception {
                        // This runs after the key reply arrives, so the store is reset again here.
                        // The plain password is never put in the map, only the text RSAUtils
                        // produces with the server's public key.
                        String pwdStr = RSAUtils.encodePwd(pwd, rsaEntity.getEntity().getPublicKey());
                        ParameterUtils.resetParams();
                        ParameterUtils.putParams("mobile", mobile);
                        ParameterUtils.putParams("code", code);
                        ParameterUtils.putParams("userPassword", pwdStr);
                        ParameterUtils.putParams("from", "1");
                        // The server's sign is sent back both in the signed map and as an
                        // argument, as are from and the encrypted password, so both copies must
                        // stay the same.
                        ParameterUtils.putParams("rsaSign", rsaEntity.getEntity().getSign());

                        TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();

                        return registerAccountModel.registerAccount(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
                                treeMap.get(Constant.TIME_STAMP), mobile, code, pwdStr, "1", rsaEntity.getEntity().getSign());
                    }
                })
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        mView.showContentView();
                        if (publicEntity.isSuccess()) {
                            // The session id from a successful registration is stored under
                            // Constant.SESSIONID.
                            PreferencesUtils.putString(mContext, Constant.SESSIONID, publicEntity.getSessionId());
                            mView.showDataSuccess(publicEntity);
                        } else {
                            // A refused registration goes to VerificationCodeError instead of
                            // showDataError.
                            mView.VerificationCodeError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from either request land here, including an exception thrown
                        // while encoding the password in flatMap. The user sees no message, only
                        // the log entry and the end of the loading state.
                        Log.e("zqerror", "注册账号异常:" + throwable.getMessage());
                        mView.showContentView();
                    }
                }));
    }
}
