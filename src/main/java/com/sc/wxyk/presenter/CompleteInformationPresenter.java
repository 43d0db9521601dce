/*
 * Presents the screen that binds a mobile number to the account: getVerificationCode asks the
 * server to send a code, and completeInformation submits that code with the session id and the
 * number. Each request is built through the static ParameterUtils builder. It resets the builder,
 * adds its fields, and then reads the resulting map once for both the sign and the timestamp.
 * Replies and errors become view calls. A successful completion writes the returned user id,
 * nickname, session token and avatar into preferences and copies the token into
 * DemoApplication.userLoginToken.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.CompleteInformationContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.CompleteInformationModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.NetWorkUtils;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PhoneUtil;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class CompleteInformationPresenter extends BasePresenter<CompleteInformationContract.View>
        implements CompleteInformationContract.Presenter {
    /**
     * Used after a request finishes, for the preference writes on success and for the network
     * check in the error handlers.
     */
    private final Context mContext;
    private String userId;
    CompleteInformationModel completeInformationModel;

    public CompleteInformationPresenter(Context mContext) {
        completeInformationModel = new CompleteInformationModel();
        this.mContext = mContext;
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }

    @Override
    public void getVerificationCode(String mobileNum) {
        // A number that fails this check returns before the shared parameter builder is touched,
        // so no request is sent.
        if (!PhoneUtil.isMobile(mobileNum)) {
            mView.showDataError("手机号码不正确!");
            return;
        }
        // The builder is static and shared by every presenter, so it is reset first to keep keys
        // from an earlier request out of this map and its signature.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobileNum);
        // The signed parameters carry the same status constant that is passed to sendMobileCode
        // below.
        ParameterUtils.putParams("status", Constant.COMPLETEINFORCODE);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        // Sign and timestamp are both taken from the same params map, so they describe the same
        // parameter set.
        addSubscription(completeInformationModel.sendMobileCode(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP),
                mobileNum, Constant.COMPLETEINFORCODE).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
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
                // Network state is checked only after a failure, to choose the message. Only the
                // branch with a connection also restores the content view and logs the exception.
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    mView.showDataError("没有网络连接,请检查网络!");
                } else {
                    mView.showDataError("获取手机验证码异常:" + throwable.getMessage());
                    mView.showContentView();
                    Log.e("zqerror", "获取手机验证码异常:" + throwable.getMessage());
                }
            }
        }));
    }

    @Override
    public void completeInformation(String mobileCode, String sessionId, String mobile, boolean isChecked) {

        // The checks stop at the first failure and run in this order, so a missing code is
        // reported before an unticked agreement box.
        if (!PhoneUtil.isMobile(mobile)) {
            mView.showDataError("手机号码不正确!");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号不能为空!");
            return;
        }
        if (TextUtils.isEmpty(mobileCode)) {
            mView.showDataError("验证码不能为空!");
            return;
        }
        if (!isChecked) {
            mView.showDataError("请同意用户协议");
            return;
        }

        // Every outcome below calls showContentView, which replaces this loading view whether the
        // reply succeeds, fails or errors.
        mView.showLoadingView();
        ParameterUtils.resetParams();
        ParameterUtils.putParams("sessionId", sessionId);
        ParameterUtils.putParams("mobileCode", mobileCode);
        ParameterUtils.putParams("mobile", mobile);
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        addSubscription(completeInformationModel.completeInformation(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(params), params.get(Constant.TIME_STAMP),
                sessionId, mobileCode, mobile).subscribe(publicEntity -> {
            if (publicEntity.isSuccess()) {
                mView.showContentView();
                mView.applyResult();
                // getEntity() is dereferenced three times here, so a successful reply is expected
                // to carry an entity.
                PreferencesUtils.putInt(mContext, Constant.USERIDKEY, publicEntity.getEntity().getId());
                PreferencesUtils.putString(mContext, Constant.USER_NAME_KEY, publicEntity.getEntity().getNickname());
                PreferencesUtils.putString(mContext, Constant.USER_LOGIN_TOKEN, publicEntity.getSessionId());
                // The token is kept both in preferences and in this static field, so code that
                // reads either one sees the new session.
                DemoApplication.userLoginToken = publicEntity.getSessionId();
                PreferencesUtils.putString(mContext, Constant.USER_HEAD_URL, publicEntity.getEntity().getAvatar());

            } else {
                mView.showDataError(publicEntity.getMessage());
                mView.showContentView();
            }

        }, throwable -> {
            if (!NetWorkUtils.isNetConnected(mContext)) {
                mView.showDataError("没有网络连接,请检查网络!");
                mView.showContentView();
            } else {
                mView.showDataError("注册账号异常:" + throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "注册账号异常:" + throwable.getMessage());
            }
        }));
    }
}
