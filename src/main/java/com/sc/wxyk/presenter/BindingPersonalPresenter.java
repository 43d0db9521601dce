/*
 * Drives the screens that bind or re-bind a phone number or email to the account, check existing
 * bindings, send verification codes and set a login password. Each public method resets the shared
 * static ParameterUtils map, puts its request fields in, and signs that map. It then passes the
 * authorization code, signature, timestamp and raw arguments to BindingPersonalModel or RsaModel.
 * The resulting observable is registered with addSubscription. Responses go to mView as content,
 * result or error calls, and one branch of bindingPhoneNum also writes session and profile values
 * to preferences. Because the parameter map is static and shared, each request's reset, put, sign
 * and timestamp read must stay together and in that order.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.BindingPersonalContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.entity.RsaEntity;
import com.sc.wxyk.model.BindingPersonalModel;
import com.sc.wxyk.model.RsaModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PhoneUtil;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.TreeMap;

/**
 * Holds the presenter contract for the binding view; mView comes from BasePresenter and is called
 * from the subscriber callbacks.
 */
public class BindingPersonalPresenter extends BasePresenter<BindingPersonalContract.View> implements BindingPersonalContract.Presenter {
    private final BindingPersonalModel bindingPersonalModel;
    private RsaModel rsaModel;
    private final Context mContext;
    /**
     * Read once in the constructor and never refreshed, so a later write to USERIDKEY (as in the
     * branch of bindingPhoneNum that returns an entity) is not seen by this instance;
     * setPerfectPwd still sends the old value.
     */
    private final String userId;

    /**
     * Needs a Context both for the preferences lookup here and for the network checks and
     * preference writes done later in callbacks.
     */
    public BindingPersonalPresenter(Context context) {
        this.bindingPersonalModel = new BindingPersonalModel();
        this.rsaModel = new RsaModel();
        this.mContext = context;
        userId = String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY));
    }

    /**
     * Re-binds a phone number, sending the new mobile and code together with oldCode and the
     * stored userId. No loading view is shown and no input is checked before the request.
     */
    @Override
    public void bindingPhoneNumNew(String mobile, String code, String oldCode) {
        // The map is static and shared by every method, so it must be cleared first or fields from
        // an earlier request would be signed along with these.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        ParameterUtils.putParams("code", code);
        ParameterUtils.putParams("oldCode", oldCode);
        ParameterUtils.putParams("userId", userId);
        // The timestamp sent with the request is read back from this same map under
        // Constant.TIME_STAMP, so it is the value that getSign covered.
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(bindingPersonalModel.bindingPhoneNumNew(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), mobile, code, oldCode, userId).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                if (publicEntity.isSuccess()) {
                    mView.showContentView();
                    mView.applyResult(publicEntity.getMessage());
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Connectivity is checked when the error arrives, so an offline device gets the
                // no-network message instead of the raw exception text.
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showDataError("没有网络连接,请检查网络!");
                } else {
                    mView.showDataError("绑定手机号异常:" + throwable.getMessage());
                    Log.e("zqerror", "绑定手机号异常:" + throwable.getMessage());
                }
                // Runs on both error branches to take the screen out of any loading state.
                mView.showContentView();
            }
        }));
    }

    /**
     * Asks the server to send a verification code to mobile; status is passed through unchanged.
     * On success the whole response entity goes to sendCodeNum, not just its message.
     */
    @Override
    public void sendMobileCode(String mobile, String status) {
        // The empty check runs before showLoadingView, so returning early leaves nothing to
        // dismiss.
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号码不能为空!");
            return;
        }
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        ParameterUtils.putParams("status", status);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(bindingPersonalModel.sendMobileCode(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), mobile, status)
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.showContentView();
                            mView.sendCodeNum(publicEntity);
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                            mView.showContentView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                        } else {
                            mView.showDataError("发送手机验证码异常:" + throwable.getMessage());
                            Log.e("zqerror", "发送手机验证码异常:" + throwable.getMessage());
                        }
                        mView.showContentView();
                    }
                }));
    }

    /**
     * Binds phoneNum using sessionId and the SMS code. The signed map uses the keys "mobileCode"
     * and "mobile", while the model receives the positional arguments.
     */
    @Override
    public void bindingPhoneNum(String sessionId, String mobileCode, String phoneNum) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("sessionId", sessionId);
        ParameterUtils.putParams("mobileCode", mobileCode);
        ParameterUtils.putParams("mobile", phoneNum);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(bindingPersonalModel.bindingPhoneNum(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), sessionId, mobileCode, phoneNum).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                // Only a failed response skips this call; the failure branch reports the message
                // without calling showContentView.
                if (publicEntity.isSuccess()) {
                    mView.showContentView();
                    // The isAdministrator flag picks the branch. When it is false, the view gets a
                    // result text and only the session id is stored. When it is true, the
                    // account's identity is stored and the view moves on to setting a password.
                    if (!(publicEntity.isAdministrator())) {
                        // The status text takes priority over the message. For example, status ""
                        // with message "ok" shows "ok", and status "x" shows "x".
                        if (TextUtils.isEmpty(publicEntity.getStatus())) {
                            mView.applyResult(publicEntity.getMessage());
                        } else {
                            mView.applyResult(publicEntity.getStatus());
                        }
                        PreferencesUtils.putString(mContext, Constant.SESSIONID, publicEntity.getSessionId());
                        Log.i("wtf", "手机号绑定成功");
                    } else {
                        // The same session id is stored both as SESSIONID and as USER_LOGIN_TOKEN
                        // and is also set on the static DemoApplication field. Parts of the app
                        // that read any one of these see the same value.
                        PreferencesUtils.putString(mContext, Constant.SESSIONID, publicEntity.getSessionId());
                        // getEntity() is dereferenced here without a null check, so this branch
                        // relies on the server returning an entity whenever isAdministrator is
                        // true.
                        PreferencesUtils.putInt(mContext, Constant.USERIDKEY, publicEntity.getEntity().getId());
                        PreferencesUtils.putString(mContext, Constant.USER_NAME_KEY, publicEntity.getEntity().getNickname());
                        PreferencesUtils.putString(mContext, Constant.USER_LOGIN_TOKEN, publicEntity.getSessionId());
                        DemoApplication.userLoginToken = publicEntity.getSessionId();
                        PreferencesUtils.putString(mContext, Constant.USER_HEAD_URL, publicEntity.getEntity().getAvatar());
                        Log.i("wtf", "不需要选择专业");
                        mView.setLoginPwd();
                    }
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showDataError("没有网络连接,请检查网络!");
                } else {
                    mView.showDataError("绑定手机号异常:" + throwable.getMessage());
                    mView.showContentView();
                    Log.e("zqerror", "绑定手机号异常:" + throwable.getMessage());
                }
            }
        }));
    }

    /**
     * Verifies that mobile and code match before binding; status is accepted but not placed in the
     * request.
     */
    @Override
    public void checkBindingPhoneNum(String mobile, String code, String status) {
        // Each failed check reports its own message and then calls showContentView before
        // returning, because no loading view has been shown yet at that point.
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

        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        // The code goes into the signed map under the key "mobileCode", matching what
        // bindingPhoneNum uses.
        ParameterUtils.putParams("mobileCode", code);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // This endpoint returns a PublicStringEntity rather than a PublicEntity. Only the success
        // flag and message are read from it.
        addSubscription(bindingPersonalModel.checkBindingPhoneNumUser(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), mobile, code)
                .subscribe(new Consumer<PublicStringEntity>() {
                    @Override
                    public void accept(PublicStringEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.showContentView();
                            mView.applyResult(publicEntity.getMessage());
                        } else {
                            mView.showContentView();
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                            mView.showContentView();
                        } else {
                            mView.showDataError("检查绑定手机号异常:" + throwable.getMessage());
                            mView.showContentView();
                            Log.e("zqerror", "检查绑定手机号异常:" + throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Sends an email verification code after two local checks, emptiness and then format. Either
     * failure returns before any loading view or request.
     */
    @Override
    public void sendEmailCode(String email, String status) {
        if (TextUtils.isEmpty(email)) {
            mView.showDataError("邮箱不能为空!");
            return;
        }
        // PhoneUtil.isEmail decides the format. A non-empty address it rejects gets the
        // format-error message rather than the empty-field one.
        if (!PhoneUtil.isEmail(email)) {
            mView.showDataError("邮箱格式错误!");
            return;
        }

        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("email", email);
        ParameterUtils.putParams("status", status);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(bindingPersonalModel.sendEmailCode(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), email, status)
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.showContentView();
                            // Only the message string is handed to the view here, unlike
                            // sendMobileCode, which passes the whole entity.
                            mView.sendEmailCodeNum(publicEntity.getMessage());
                        } else {
                            mView.showDataError(publicEntity.getMessage());
                            mView.showContentView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                            mView.showContentView();
                        } else {
                            mView.showDataError("发送邮箱验证码异常:" + throwable.getMessage());
                            mView.showContentView();
                            Log.e("zqerror", "发送邮箱验证码异常:" + throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Binds or re-binds an email for the stored userId. The loading view is shown before anything
     * else, and no input is validated.
     */
    @Override
    public void bindingEmailNum(String email, String code, String oldCode) {
        mView.showLoadingView();

        ParameterUtils.resetParams();
        ParameterUtils.putParams("email", email);
        ParameterUtils.putParams("code", code);
        // oldCode is optional in the signed map. With oldCode null the map holds only email, code,
        // userId and whatever getParamsMap itself adds.
        if (oldCode != null) {
            ParameterUtils.putParams("oldCode", oldCode);
        }
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // oldCode is still passed to the model as an argument even when it is null and was left
        // out of the signed map.
        addSubscription(bindingPersonalModel.bindingEmailNum(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), email, code, oldCode, userId)
                .subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.showContentView();
                            mView.applyResult(publicEntity.getMessage());
                        } else {
                            mView.showContentView();
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                            mView.showContentView();
                        } else {
                            mView.showDataError("绑定邮箱异常:" + throwable.getMessage());
                            mView.showContentView();
                            Log.e("zqerror", "绑定邮箱异常:" + throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Checks an email and its code against the server with no local validation. Success text goes
     * to applyResult and failure text to showDataError, with content shown in both cases.
     */
    @Override
    public void checkBindingEmailNum(String email, String emailCode) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("email", email);
        ParameterUtils.putParams("emailCode", emailCode);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        addSubscription(bindingPersonalModel.checkBindingEmailNum(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP), email, emailCode)
                .subscribe(new Consumer<PublicStringEntity>() {
                    @Override
                    public void accept(PublicStringEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.showContentView();
                            mView.applyResult(publicEntity.getMessage());
                        } else {
                            mView.showContentView();
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                            mView.showContentView();
                        } else {
                            mView.showDataError("检查绑定邮箱异常:" + throwable.getMessage());
                            mView.showContentView();
                            Log.e("zqerror", "检查绑定邮箱异常:" + throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Sets the login password in two chained requests. It first fetches an RSA public key and
     * sign, then encrypts both passwords and posts them with that sign. A failure in either
     * request or in the encryption reaches the single error consumer below.
     */
    @Override
    public void setPerfectPwd(final String userPassword, final String confirmPassword) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        // The key request carries no fields of its own; noParams prepares the map for a request
        // without business parameters before it is signed.
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(
                rsaModel.getRsaSgin(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap),
                        paramsMap.get(Constant.TIME_STAMP)).flatMap(new Function<RsaEntity, Observable<PublicEntity>>() {
                    @Override
                    public Observable<PublicEntity> apply(RsaEntity rsaEntity) throws Exception {
                        // Both passwords are encrypted with the same public key from the first
                        // response. Only the encrypted strings leave this method; the plain values
                        // are never put in a map.
                        String userPwd = RSAUtils.encodePwd(userPassword, rsaEntity.getEntity().getPublicKey());
                        String conPwd = RSAUtils.encodePwd(confirmPassword, rsaEntity.getEntity().getPublicKey());
                        // The map is reset again here because apply runs after the key response
                        // arrives. Without the reset the fields of the key request would be mixed
                        // into this signature.
                        ParameterUtils.resetParams();
                        ParameterUtils.putParams("userId", userId);
                        // The token is the session id saved in preferences, for example by
                        // bindingPhoneNum. It is read again when the model arguments are built
                        // below.
                        ParameterUtils.putParams("token", PreferencesUtils.getString(mContext, Constant.SESSIONID));
                        ParameterUtils.putParams("userPassword", userPwd);
                        ParameterUtils.putParams("confirmPassword", conPwd);
                        ParameterUtils.putParams("rsaSign", rsaEntity.getEntity().getSign());
                        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
                        // The rsaSign from the key response goes both into the signed map and as a
                        // separate argument. This ties the password request to the key that
                        // encrypted it.
                        return bindingPersonalModel.setPerfectPwd(Address.AUTHORIZATION_CODE,
                                ParameterUtils.getSign(paramsMap),
                                paramsMap.get(Constant.TIME_STAMP), userId,
                                PreferencesUtils.getString(mContext, Constant.SESSIONID), userPwd, conPwd, rsaEntity.getEntity().getSign());
                    }
                }).subscribe(new Consumer<PublicEntity>() {
                    @Override
                    public void accept(PublicEntity publicEntity) throws Exception {
                        if (publicEntity.isSuccess()) {
                            mView.showContentView();
                            mView.setPerfectPwdSuccess(publicEntity.getMessage());
                        } else {
                            mView.showContentView();
                            mView.showDataError(publicEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the key request, the encryption and the password request all end
                    // here, so the message prefix does not tell which step failed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!NetWorkUtils.isNetConnected(mContext)) {
                            mView.showDataError("没有网络连接,请检查网络!");
                            mView.showContentView();
                        } else {
                            mView.showDataError("设置登录密码异常:" + throwable.getMessage());
                            mView.showContentView();
                            Log.e("zqerror", "设置登录密码异常:" + throwable.getMessage());
                        }
                    }
                }));
    }
}
