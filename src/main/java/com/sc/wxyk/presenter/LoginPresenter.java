/*
 * Handles account login with an RSA-encrypted password, third-party login through ShareSDK, and a
 * check of the third-party sign state. Password login chains two requests: it first fetches a
 * public key and a sign value, then encrypts the password and signs and sends the login request
 * inside the same stream. Third-party login authorizes with the platform, reposts the SDK result
 * through a main-looper Handler, and then binds the platform identity on the server. The last
 * platform identity is kept in fields so that tryLoginBinding can send it again.
 */
package com.sc.wxyk.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.LoginContract;
import com.sc.wxyk.entity.JudgeThirdPartySignEntity;
import com.sc.wxyk.model.LoginModel;
import com.sc.wxyk.model.RsaModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.RSAUtils;
import com.sc.wxyk.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * 功能：登录presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter, Handler.Callback {

    private final LoginModel loginModel;
    private final RsaModel rsaModel;

    /**
     * Message codes for the SDK callbacks, dispatched in handleMessage; they only need to differ
     * from each other.
     */
    private static final int MSG_CANCEL = 1;
    private static final int MSG_ERROR = 2;
    private static final int MSG_COMPLETE = 3;
    //handler
    private final Handler handler;

    /**
     * Set by loginWith and by the completed-authorization branch of handleMessage. They stay null
     * until those run, and tryLoginBinding sends whatever they hold.
     */
    private String type;
    private String appId;
    private String userName;
    private String userIcon;

    public LoginPresenter() {
        loginModel = new LoginModel();
        rsaModel = new RsaModel();
        // Bound to the main looper, so handleMessage and the view calls it makes run on the main
        // thread, whatever thread posts the message.
        handler = new Handler(Looper.getMainLooper(), this);

    }

    /**
     * 登录
     *
     * @param accountId 账号
     * @param pwd      密码
     */
    @Override
    public void login(String accountId, final String pwd) {
        // Null and empty input are both rejected before any loading view is shown or any request
        // is made.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(pwd)) {
            mView.showDataError("账号或密码不能为空");
            return;
        }
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The first request is signed from a map built with noParams; its response supplies the
        // public key and the sign value.
        addSubscription(rsaModel.getRsaSgin(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP)).flatMap(rsaEntity -> {
            //加密密码
            final String pwdRsa = RSAUtils.encodePwd(pwd, rsaEntity.getEntity().getPublicKey());
            // The first request is already signed, so the shared state is reset and refilled for
            // the login request with the account, the encrypted password and the RSA sign, which
            // are the same values passed to logIn.
            ParameterUtils.resetParams();
            ParameterUtils.putParams("account", accountId);
            ParameterUtils.putParams("userPassword", pwdRsa);
            ParameterUtils.putParams("rsaSign", rsaEntity.getEntity().getSign());
            TreeMap<String, String> paramsMap1 = ParameterUtils.getParamsMap();
            return loginModel.logIn(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap1), paramsMap1.get(Constant.TIME_STAMP),
                    accountId, pwdRsa, rsaEntity.getEntity().getSign());
        }).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.onLoginSuccess(publicEntity);
            } else {
                mView.onLoginFailure(publicEntity);
            }
            // The loading view is cleared after either branch; a failed response goes to
            // onLoginFailure as a whole entity rather than to showDataError.
            mView.showContentView();
        }, throwable -> {
            mView.showDataError("登录异常:"+throwable.getMessage());
            mView.showContentView();
            Log.e("zqerror", "登录异常:" + throwable.getMessage());
        }));
    }

    /**
     * 第三方登录
     *
     * @param platName 平台名称
     */
    @Override
    public void loginWith(String platName) {
        // Only the exact name "QQ" gives type QQ; any other name, null included, is sent to the
        // server as WEIXIN.
        if (TextUtils.equals(platName, "QQ")) {
            type = "QQ";
        } else {
            type = "WEIXIN";
        }
        Platform plat = ShareSDK.getPlatform(platName);
        // The listener is attached before authorize() so that each outcome reaches one of its
        // three callbacks.
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                mView.loginWithCallback();
                // Each callback notifies the view directly, then posts a message with the action
                // code in arg2 and the platform or throwable in obj, so the rest of the work
                // happens in handleMessage.
                Message msg = new Message();
                msg.what = MSG_COMPLETE;
                msg.arg2 = i;
                msg.obj = platform;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                mView.loginWithCallback();
                Message msg = new Message();
                msg.what = MSG_ERROR;
                msg.arg2 = i;
                msg.obj = throwable;
                handler.sendMessage(msg);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mView.loginWithCallback();
                Message msg = new Message();
                msg.what = MSG_CANCEL;
                msg.arg2 = i;
                msg.obj = platform;
                handler.sendMessage(msg);
            }
        });
        plat.authorize();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A cancelled authorization does nothing beyond the view callback already sent; an error
        // shows a long toast with the exception message.
        switch (msg.what) {
            //授权取消
            case MSG_CANCEL: {

            }
            break;

            //授权失败
            case MSG_ERROR: {
                Throwable t = (Throwable) msg.obj;
                String text = "登录失败:" + t.getMessage();
                ToastUtil.showLong(text);
                t.printStackTrace();
            }
            break;

            //授权成功
            case MSG_COMPLETE: {
                // The platform's unionid entry becomes appId, together with the user name and
                // icon. They are stored in fields before binding so that a retry sends the same
                // identity.
                Platform platform = (Platform) msg.obj;
                Log.e("wtf", "MSG_COMPLETE");
                Log.e("wtf", "getUserId" + platform.getDb().getUserId());
                Log.e("wtf", "getUserName" + platform.getDb().getUserName());
                Log.e("wtf", "getUserIcon" + platform.getDb().getUserIcon());
                Log.e("wtf", "unionid" + platform.getDb().get("unionid"));
                userName = platform.getDb().getUserName();
                userIcon = platform.getDb().getUserIcon();
                appId = platform.getDb().get("unionid");
                loginBinding(type, appId, userName, userIcon);
            }
            break;

        }
        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }


    //向服务器申请登录
    private void loginBinding(String appType, String appId, String cusName, String avatar) {
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("appType", appType);
        ParameterUtils.putParams("appId", appId);
        ParameterUtils.putParams("cusName", cusName);
        ParameterUtils.putParams("avatar", avatar);
        // The "from" value "1" is put in the signed map and passed to the model again, so both
        // copies have to stay equal.
        ParameterUtils.putParams("from", "1");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(loginModel.loginBinding(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                appType, appId, cusName, avatar, "1").subscribe(publicEntity -> {
                    // The loading view is cleared before the result is handled; on success the
                    // view also receives the bound appType, QQ or WEIXIN.
                    mView.showContentView();
                    if (publicEntity.isSuccess()) {
                        mView.onLoginWithSuccess(publicEntity, appType);
                    } else {
                        mView.showDataError(publicEntity.getMessage());
                    }
                },
                throwable -> {
                    mView.showDataError("第三方登录异常:"+throwable.getMessage());
                    mView.showContentView();
                    Log.e("zqerror", "第三方登录异常:" + throwable.getMessage());
                }));
    }

    /**
     * 重试第三方登录
     */
    public void tryLoginBinding() {
        loginBinding(type, appId, userName, userIcon);
    }

    /**
     * Signed with an empty parameter set; only a successful response with a non-null entity
     * reaches thridPartySign.
     */
    public void ThirdPartySign() {
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(loginModel.thirdPartySign(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP)).subscribe(
                new Consumer<JudgeThirdPartySignEntity>() {
                    @Override
                    public void accept(JudgeThirdPartySignEntity judgeThirdPartySignEntity) throws Exception {
                        if (judgeThirdPartySignEntity.isSuccess() && judgeThirdPartySignEntity.getEntity() != null) {
                            mView.thridPartySign(judgeThirdPartySignEntity);
                        }else {
                            mView.showDataError(judgeThirdPartySignEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

}
