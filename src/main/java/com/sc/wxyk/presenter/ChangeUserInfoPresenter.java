/*
 * Sends account-edit requests for the current user (profile fields, phone and email binding, their
 * verification codes and password changes) and reports each outcome to the contract view. Every
 * method follows the same path: optional input checks that show an error and return early, a
 * rebuild of the ParameterUtils parameters, a signed call on ChangeUserInfoModel whose timestamp
 * is read back from the parameter map, and a subscription registered through addSubscription.
 * Success usually ends in showContentView plus applyResult or a code callback. A failed response
 * ends in showEmptyView or showDataError with the server message, and a thrown error ends in a
 * message that depends on whether the network is connected at that moment. The password change
 * alone chains two requests, fetching an RSA key through RsaModel before sending encrypted values.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ChangeUserInfoContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.entity.RsaEntity;
import com.sc.wxyk.model.ChangeUserInfoModel;
import com.sc.wxyk.model.RsaModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PhoneUtil;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RSAUtils;
import com.sc.wxyk.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.TreeMap;

/**
 * mView is called directly on every path with no null check, so the view must be attached through
 * BasePresenter before any of these methods is called.
 */
public class ChangeUserInfoPresenter extends BasePresenter<ChangeUserInfoContract.View> implements ChangeUserInfoContract.Presenter {
    private final ChangeUserInfoModel changeUserInfoModel;
    private final Context mContext;
    /**
     * Fixed at construction and sent with profile, email, phone and password requests.
     */
    private final String userId ;

    public ChangeUserInfoPresenter(Context context) {
        this.mContext = context;
        changeUserInfoModel = new ChangeUserInfoModel();
        // Read once here and kept as a string, so every request from this presenter uses the id
        // stored at construction time. A later change to the stored id is not seen until a new
        // presenter is built.
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    /**
     * Each argument is optional. A null field is neither checked nor put into the signed map, but
     * all five are still passed to the model as they are. Checks run in the order nickname,
     * realName, userInfo. The first one that fails shows its message, restores the content view
     * and returns before any request is made.
     */
    @Override
    public void updateUserInfo(String nickname, String realName, String gender, String birthday, String userInfo) {
        // The parameters put below start from the reset state rather than from keys left in
        // ParameterUtils by another method of this presenter.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        if (nickname != null) {
            // Example: if StringUtils.nickLength returns 16, the request is abandoned here, while
            // 15 passes. How characters are counted is left to that helper, and realName uses the
            // same helper and limit.
            if (StringUtils.nickLength(nickname) > 15) {
                mView.showDataError("昵称不能超过15个字符");
                mView.showContentView();
                return;
            }
            ParameterUtils.putParams("nickname", nickname);
        }
        if (realName != null) {
            if (StringUtils.nickLength(realName) > 15) {
                mView.showDataError("姓名不能超过15个字符");
                mView.showContentView();
                return;
            }
            ParameterUtils.putParams("realName", realName);
        }
        if (gender != null) {
            ParameterUtils.putParams("gender", gender);
        }
        if (birthday != null) {
            ParameterUtils.putParams("birthday", birthday);
        }
        if (userInfo != null) {
            // The signature uses a separate counter, signTextLength, with a limit of 100 instead
            // of 15.
            if (StringUtils.signTextLength(userInfo) > 100) {
                mView.showDataError("签名不能超过100个字符哦~~~");
                mView.showContentView();
                return;
            }
            ParameterUtils.putParams("userInfo", userInfo);
        }
        // The sign and the timestamp both come from this one map after the last putParams, so any
        // parameter that must be covered by the sign has to be put before this line.
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.updateUserInfo(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP), userId, nickname, realName, gender, birthday, userInfo)
                .subscribe(publicEntity -> {
                    // A response with isSuccess false is not treated as an error. Its server
                    // message is shown through showEmptyView, and applyResult is not called.
                    if (publicEntity.isSuccess()) {
                        mView.showContentView();
                        mView.applyResult();
                    } else {
                        mView.showEmptyView(publicEntity.getMessage());
                    }
                }, throwable -> {
                    // Connectivity is checked only once the request has failed, not before it is
                    // sent. When offline, only the network message is shown. Otherwise the
                    // throwable's message is shown and also logged under the tag zqerror.
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                    } else {
                        mView.showDataError("修改个性签名异常:"+throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "修改个性签名异常:"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends the session id, code and mobile with no local checks and without showing a loading
     * view first. Null arguments go into the map and to the model unchanged.
     */
    @Override
    public void bindingPhoneNum(String sessionId, String mobileCode, String mobile) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("sessionId", sessionId);
        ParameterUtils.putParams("mobileCode", mobileCode);
        ParameterUtils.putParams("mobile", mobile);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.bindingPhoneNum(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP), sessionId, mobileCode, mobile)
                .subscribe(publicEntity -> {
                    if (publicEntity.isSuccess()) {
                        mView.showContentView();
                        mView.applyResult();
                    } else {
                        mView.showEmptyView(publicEntity.getMessage());
                    }
                }, throwable -> {
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                    } else {
                        mView.showDataError("绑定手机号异常:"+throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "绑定手机号异常:"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Shows the loading view before building parameters, so both error branches below restore the
     * content view. oldCode is optional: it is put into the signed map only when non-null, but it
     * is always passed to the model. The position of putParams for userId does not matter, because
     * a TreeMap orders its keys by name, not by insertion.
     */
    @Override
    public void bindingEmailNum(String email, String code,String oldCode) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("email", email);
        ParameterUtils.putParams("code", code);
        if (oldCode != null){
            ParameterUtils.putParams("oldCode", oldCode);
        }
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.bindingEmailNum(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP), email, code, oldCode,userId)
                .subscribe(publicEntity -> {
                    if (publicEntity.isSuccess()) {
                        mView.showContentView();
                        mView.applyResult();
                    } else {
                        mView.showEmptyView(publicEntity.getMessage());
                    }
                }, throwable -> {
                    // Unlike updateUserInfo, the offline branch here also calls showContentView,
                    // because loading was shown at the start of this method.
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                        mView.showContentView();
                    } else {
                        mView.showDataError("绑定邮箱异常:"+throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "绑定邮箱异常:"+throwable.getMessage());
                    }
                }));
    }

    /**
     * Validation runs before the loading view appears. That is why each early return calls
     * showContentView itself. PhoneUtil.isMobile is tried first, then emptiness of the mobile,
     * then emptiness of the code.
     */
    @Override
    public void checkBindingPhoneNum(String mobile, String code, String status) {
        if (!PhoneUtil.isMobile(mobile)) {
            mView.showDataError("手机号码不正确!");
            mView.showContentView();
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号码不正确!");
            mView.showContentView();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showDataError("验证码不能为空!");
            mView.showContentView();
            return;
        }
        // Loading is shown only after every check has passed, so a rejected input never leaves the
        // view in its loading state.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        ParameterUtils.putParams("mobileCode", code);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The verification code is sent under the key mobileCode, both in the signed map and as
        // the model argument.
        addSubscription(changeUserInfoModel.checkBindingPhoneNumUser(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), mobile, code).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showContentView();
                mView.applyResult();
            } else {
                mView.showEmptyView(publicEntity.getMessage());
            }
        }, throwable -> {
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
                mView.showContentView();
            } else {
                mView.showDataError("检查绑定手机号异常:"+throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "检查绑定手机号异常:"+throwable.getMessage());
            }
        }));
    }

    /**
     * No local validation is done. The email and its code go straight into the signed map after
     * the loading view is shown.
     */
    @Override
    public void checkBindingEmailNum(String email, String emailCode) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("email", email);
        ParameterUtils.putParams("emailCode", emailCode);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.checkBindingEmailNum(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), email, emailCode).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showContentView();
                mView.applyResult();
            } else {
                mView.showEmptyView(publicEntity.getMessage());
            }
        }, throwable -> {
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
                mView.showContentView();
            } else {
                mView.showDataError("检查绑定邮箱异常:"+throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "检查绑定邮箱异常:"+throwable.getMessage());
            }
        }));
    }

    /**
     * Early returns here call only showDataError, because the loading view has not been shown yet.
     * On success the server message is handed to sendCodeNum instead of calling applyResult. A
     * failed response uses showDataError rather than showEmptyView, so the content view is
     * restored and the form stays usable.
     */
    @Override
    public void sendMobileCode(String mobile, String status) {
        if (!PhoneUtil.isMobile(mobile)) {
            mView.showDataError("手机号码不正确!");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号码不能为空!");
            return;
        }
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        ParameterUtils.putParams("status", status);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.sendMobileCode(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), mobile, status).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showContentView();
                // The response message is passed to the view as the code-sent result; its meaning
                // is defined by the server.
                mView.sendCodeNum(publicEntity.getMessage());
            } else {
                mView.showDataError(publicEntity.getMessage());
                mView.showContentView();
            }
        }, throwable -> {
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
                mView.showContentView();
            } else {
                mView.showDataError("发送手机验证码异常:"+throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "发送手机验证码异常:"+throwable.getMessage());
            }
        }));
    }
    /**
     * Used only by updateUserPwd to fetch the public key and its sign before the password request.
     */
    private RsaModel rsaModel = new RsaModel();
    /**
     * Checks run on the plain text before anything is encrypted. Example: newPwd "abc123" with
     * confirmPwd "abc124" fails equals, shows the mismatch message and sends nothing. Only nowPwd
     * is checked for emptiness here.
     */
    @Override
    public void updateUserPwd(String nowPwd, String newPwd, String confirmPwd) {
        if (TextUtils.isEmpty(nowPwd)) {
            mView.showDataError("原密码不能为空");
            mView.showContentView();
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            mView.showDataError("两次密码输入不一致,请检查输入");
            mView.showContentView();
            return;
        }
        mView.showLoadingView();
        ParameterUtils.resetParams();
        // The key request is signed over whatever resetParams and noParams leave in the map, and
        // its timestamp is read from that same map.
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // Fetch the RSA public key first, then send the encrypted passwords
        addSubscription(rsaModel.getRsaSgin(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP)).flatMap((Function<RsaEntity, Observable<PublicEntity>>) rsaEntity -> {
            // All three values are encrypted with the public key from this one response, so the
            // ciphertexts and the rsaSign sent below always come from the same key fetch.
            String nowPwdStr = RSAUtils.encodePwd(nowPwd, rsaEntity.getEntity().getPublicKey());
            String nePwdStr = RSAUtils.encodePwd(newPwd, rsaEntity.getEntity().getPublicKey());
            String conPwdStr = RSAUtils.encodePwd(confirmPwd, rsaEntity.getEntity().getPublicKey());
            // Reset again because the map still holds the key request's parameters. The second
            // sign then covers userId, the three ciphertexts and rsaSign, with a fresh timestamp
            // taken from paramsMap1.
            ParameterUtils.resetParams();
            ParameterUtils.putParams("userId", userId);
            ParameterUtils.putParams("nowPwd", nowPwdStr);
            ParameterUtils.putParams("newPwd", nePwdStr);
            ParameterUtils.putParams("confirmPwd", conPwdStr);
            ParameterUtils.putParams("rsaSign", rsaEntity.getEntity().getSign());
            TreeMap<String, String> paramsMap1 = ParameterUtils.getParamsMap();
            return changeUserInfoModel.updateUserPwd(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap1), paramsMap1.get(Constant.TIME_STAMP), userId, nowPwdStr, nePwdStr,conPwdStr,rsaEntity.getEntity().getSign());
        }).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showContentView();
                // On success the whole response entity goes to showDataSuccess before applyResult
                // is called.
                mView.showDataSuccess(publicEntity);
                mView.applyResult();
            } else {
                mView.showDataError(publicEntity.getMessage());
                mView.showContentView();
            }
        }, throwable -> {
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
                mView.showContentView();
            } else {
                mView.showDataError("更改用户密码异常:"+throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "更改用户密码异常:"+throwable.getMessage());
            }
        }));
    }

    /**
     * Mirrors sendMobileCode for email. Emptiness is checked before format here, and neither early
     * return touches the content view, because loading has not been shown yet. On success the
     * server message is passed to sendEmailCodeNum.
     */
    @Override
    public void sendEmailCode(String email, String status) {
        if (TextUtils.isEmpty(email)) {
            mView.showDataError("邮箱不能为空!");
            return;
        }
        if (!PhoneUtil.isEmail(email)) {
            mView.showDataError("邮箱格式错误!");
            return;
        }
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("email", email);
        ParameterUtils.putParams("status", status);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.sendEmailCode(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), email, status).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showContentView();
                mView.sendEmailCodeNum(publicEntity.getMessage());
            } else {
                mView.showDataError(publicEntity.getMessage());
                mView.showContentView();
            }
        }, throwable -> {
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
                mView.showContentView();
            } else {
                mView.showDataError("发送邮箱验证码异常:"+throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "发送邮箱验证码异常:"+throwable.getMessage());
            }
        }));
    }

    /**
     * All four values are put into the signed map unconditionally, including oldCode and userId,
     * and no loading view is shown before the request. The response and error handling follows
     * bindingPhoneNum, with an extra view call after applyResult on success.
     */
    @Override
    public void bindingPhoneNumNew(String mobile, String code, String oldCode) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        ParameterUtils.putParams("code", code);
        ParameterUtils.putParams("oldCode", oldCode);
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(changeUserInfoModel.bindingPhoneNumNew(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP), mobile, code, oldCode, userId)
                .subscribe(publicEntity -> {
                    if (publicEntity.isSuccess()) {
                        mView.showContentView();
                        mView.applyResult();
                        mView.showDataError("");
                    } else {
                        mView.showEmptyView(publicEntity.getMessage());
                    }
                }, throwable -> {
                    // As in updateUserInfo, the offline branch shows only the network message and
                    // does not call showContentView.
                    if (!NetWorkUtils.isNetConnected(mContext)) {
                        mView.showDataError("没有网络连接,请检查网络!");
                    } else {
                        mView.showDataError("绑定手机号异常:"+throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "绑定手机号异常:"+throwable.getMessage());
                    }
                }));
    }
}
