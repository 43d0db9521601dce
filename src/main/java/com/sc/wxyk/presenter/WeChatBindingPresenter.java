/*
 * Validates and submits the payout-account binding form. It sends a verification SMS to a mobile
 * number and saves the real name, account type and account for the stored user. Each method checks
 * its input first and reports any problem through mView.showDataError without making a request.
 * Only valid input reaches ParameterUtils, whose static parameters are reset, filled, signed and
 * then sent through WeChatBindingModel. Replies and errors arrive in the RxJava consumers, which
 * either pass success on to the view or show an error message.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.WeChatBindingContract;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.WeChatBindingModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PhoneUtil;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class WeChatBindingPresenter extends BasePresenter<WeChatBindingContract.View> implements WeChatBindingContract.Presenter {
    public static final TreeMap<String, String> PARAMS_MAP = ParameterUtils.getParamsMap();
    private final Context mContext;
    private final WeChatBindingModel weChatBindingModel;

    public WeChatBindingPresenter(Context mContext) {
        this.mContext = mContext;
        weChatBindingModel = new WeChatBindingModel();
    }

    @Override
    public void sendBindingMsg(String mobile) {
        // Emptiness is checked before format, so a null or blank number gets the empty-number
        // message rather than the invalid-number one.
        if (TextUtils.isEmpty(mobile)) {
            mView.showDataError("手机号不能为空!");
            return;
        }
        if (!PhoneUtil.isMobile(mobile)) {
            mView.showDataError("手机号码不正确!");
            return;
        }
        // The reset comes after validation, so a rejected input leaves the shared parameters
        // untouched.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("mobile", mobile);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(weChatBindingModel.sendBindingMsg(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                mobile).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                if (publicEntity.isSuccess()) {
                    mView.showDataSuccess(publicEntity);
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request shows the error text and then returns the view to its content
                // state.
                mView.showDataError("绑定结算账号发送验证码异常:" + throwable.getMessage());
                Log.e("zqerror", "绑定结算账号发送验证码异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }

    @Override
    public void saveOrUpdateAccount(String realName, String accountType, String account) {
        // The checks run in order: real name, then account. Only the first missing field is
        // reported.
        if (TextUtils.isEmpty(realName)) {
            mView.showDataError("账户真实姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            // parseInt runs only when account is empty, and it throws if accountType is not
            // numeric. Type 2 is WeChat and 1 Alipay, as the binding screen names them.
            mView.showDataError(Integer.parseInt(accountType) == 2 ? "微信账号不能为空!" : "支付宝账号不能为空!");
            return;
        }
        // The user id is read from preferences, with Constant.USERDEFAULTID passed as the default,
        // and is sent as text.
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
        ParameterUtils.resetParams();
        // All four fields are signed, and the same values are passed to the model, so the
        // signature covers the values sent.
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("accountType", accountType);
        ParameterUtils.putParams("account", account);
        ParameterUtils.putParams("realName", realName);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(weChatBindingModel.saveOrUpdateAccount(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP),
                userId, account, accountType, realName).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                if (publicEntity.isSuccess()) {
                    // Success calls applyResult, which passes no reply data to the view.
                    mView.applyResult();
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showDataError("绑定结算账号异常:" + throwable.getMessage());
                Log.e("zqerror", "绑定结算账号异常:" + throwable.getMessage());
                mView.showContentView();
            }
        }));
    }
}
