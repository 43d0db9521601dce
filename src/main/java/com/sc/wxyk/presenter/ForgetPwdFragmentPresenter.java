/*
 * Drives a password-recovery screen: it requests an SMS code, checks a code with the server, and
 * resets the password, reporting each outcome to the view held in mView. Every request is built
 * the same way: the static ParameterUtils store is cleared, filled, read out as a sorted map and
 * signed, and that signature plus the map's timestamp go to a model call whose subscription is
 * registered through addSubscription. The reset flow chains two requests, fetching an RSA key
 * first and sending the encrypted passwords in the second.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ForgetPwdFragmentContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.entity.RsaEntity;
import com.sc.wxyk.model.ChangeUserInfoModel;
import com.sc.wxyk.model.ForgetPwdFragmentModel;
import com.sc.wxyk.model.RsaModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.TreeMap;

public class ForgetPwdFragmentPresenter extends BasePresenter<ForgetPwdFragmentContract.View>
        implements ForgetPwdFragmentContract.Presenter {
    ForgetPwdFragmentModel forgetPwdFragmentModel = new ForgetPwdFragmentModel();
    private final Context mContext;
    private final ChangeUserInfoModel changeUserInfoModel = new ChangeUserInfoModel();
    private RsaModel rsaModel;

    public ForgetPwdFragmentPresenter(Context context) {
        rsaModel = new RsaModel();
        this.mContext = context;
    }

    @Override
    public void getVerificationCode(String mobileNum) {
        // The parameter store is shared through static calls, so it is cleared first; entries left
        // by an earlier request would otherwise enter this signature.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobileNum);
        ParameterUtils.putParams("status", Constant.SENDFINDPWDCODE);
        // The map is taken after all puts, so the signature and the timestamp read below both
        // cover mobile and status.
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The same mobile and status are passed again as explicit arguments, kept identical to the
        // values the signature was computed from.
        addSubscription(forgetPwdFragmentModel.sendMobileCode(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                mobileNum, Constant.SENDFINDPWDCODE).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                // A successful reply is handed to the view and the content view is restored; an
                // unsuccessful reply only shows its message.
                if (publicEntity.isSuccess()) {
                    mView.showDataSuccess(publicEntity);
                    mView.showContentView();
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Transport or parsing failures land here; the content view is restored as well,
                // and the message is logged.
                mView.showDataError("获取手机验证码异常:" + throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "获取手机验证码异常:" + throwable.getMessage());
            }
        }));

    }

    @Override
    public void moveToPageTwo(String mobileNum, String verifitionCode) {
        // Only an empty code is rejected here and nothing is sent, so applyResult just advances
        // the view; server checking is left to checkVercation or to the reset request, which also
        // sends the code.
        if (TextUtils.isEmpty(verifitionCode)) {
            mView.showDataError("验证码不能为空!");
            return;
        }
        mView.applyResult();
    }

    @Override
    public void resetAccountPwd(final String mobileNum, final String verifitionCode, final String newPwd, final String againPwd) {
        // Checks run in order: empty new password, empty confirmation, then mismatch, and the
        // first failure shows its message with no request made; for example "abc" and "abd" pass
        // both emptiness checks and stop at the equality check.
        if (TextUtils.isEmpty(newPwd)) {
            mView.showDataError("新密码不得为空");
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            mView.showDataError("确认密码不得为空");
            return;
        }
        if (!newPwd.equals(againPwd)) {
            mView.showDataError("两次输入的密码不一致,请检查后重新输入");
            return;
        }
        // The loading view is shown only after validation passes, so a local error never triggers
        // it.
        mView.showLoadingView();
        // The key request sends only the authorization, signature and timestamp, so the store is
        // reset and prepared with noParams before signing.
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // flatMap starts the reset request only once the key reply arrives, because both passwords
        // are encrypted with the public key it carries; a failure in either request reaches the
        // single error consumer below.
        addSubscription(rsaModel.getRsaSgin(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .flatMap(new Function<RsaEntity, Observable<PublicEntity>>() {
                    @Override
                    public Observable<PublicEntity> apply(RsaEntity rsaEntity) throws Exception {
                        // Each field is encrypted separately with the same public key; the
                        // plaintexts were already checked equal.
                        String pwdStr = RSAUtils.encodePwd(newPwd, rsaEntity.getEntity().getPublicKey());
                        String conPwdStr = RSAUtils.encodePwd(againPwd, rsaEntity.getEntity().getPublicKey());
                        // The store still holds the key request's parameters, so it is cleared
                        // again; this second map is signed over the encrypted values, not the
                        // plaintext.
                        ParameterUtils.resetParams();
                        ParameterUtils.putParams("mobile", mobileNum);
                        ParameterUtils.putParams("mobileCode", verifitionCode);
                        ParameterUtils.putParams("password", pwdStr);
                        ParameterUtils.putParams("confirmPwd", conPwdStr);
                        // The sign issued with the key reply is sent along, so the request carries
                        // the sign that came with the key used for encryption.
                        ParameterUtils.putParams("rsaSign", rsaEntity.getEntity().getSign());
                        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
                        return forgetPwdFragmentModel.findBackPassword(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                                mobileNum, verifitionCode, pwdStr, conPwdStr, rsaEntity.getEntity().getSign());
                    }
                })
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        // On success applyResult advances the view; an unsuccessful reply only
                        // shows its message.
                        if (publicEntity.isSuccess()) {
                            mView.applyResult();
                            mView.showContentView();
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError("重置密码异常:" + throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "重置密码异常:" + throwable.getMessage());
                    }
                }));

    }

    @Override
    public void findBackPassword(String mobile, String code, String pwd, String confirmPwd) {
    }

    @Override
    public void checkVercation(String mobile, String code) {
        // An empty code is rejected before any request is built.
        if (TextUtils.isEmpty(code)) {
            mView.showDataError("验证码不能为空!");
            return;
        }
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        ParameterUtils.putParams("mobileCode", code);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The code is checked through the user-info model's binding-phone call, signed over mobile
        // and mobileCode; a success passes the string-bodied reply to checkVercationSuccess.
        addSubscription(changeUserInfoModel.checkBindingPhoneNum(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), mobile, code)
                .subscribe(new Consumer<PublicStringEntity>() {
                    @Override
                    public void accept(PublicStringEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.checkVercationSuccess(publicEntity);
                            mView.showContentView();
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError("校验验证码异常:" + throwable.getMessage());
                        mView.showContentView();
                        Log.e("zqerror", "校验验证码异常:" + throwable.getMessage());
                    }
                }));
    }

}
