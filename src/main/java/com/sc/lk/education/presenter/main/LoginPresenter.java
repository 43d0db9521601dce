/*
 * Builds a signed login request, sends it through DataManager and reports the outcome to the view.
 * doLogin fills a RequestLogin from its arguments, signs the same fields with MD5Utils, turns the
 * request into JSON with Gson and subscribes to the "user"/"login" call. The subscription is
 * registered with addSubscribe, so the RxPresenter base holds it. Success and failure both end in
 * the view's showContent.
 */
package com.sc.lk.education.presenter.main;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestLogin;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.LoginContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Injected through the constructor; every network call here goes through it.
     */
    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void doLogin(String userName, String PassWord, String alias, final int loginStyle) {
        Log.e("my-msg","9:doLogin");
        RequestLogin request = new RequestLogin();
        request.setUsername(userName);
        if (!TextUtils.isEmpty(PassWord))
            request.setPassword(PassWord);
        if (!TextUtils.isEmpty(alias))
            request.setAlias(alias);
        request.setSource("2");
        //登录方式 8 使用请求标志 "5"
        switch (loginStyle) {
            case 8:
                request.setFlag("5");
                break;

            default:
                break;
        }
        // The signed map mirrors the request. Password and alias join it only under the same
        // non-empty checks that set them on the request, so the signature covers exactly the
        // fields that are sent.
        Map<String, String> signMap = new HashMap<>();
        signMap.put("username", request.getUsername().trim());
        if (!TextUtils.isEmpty(PassWord))
            signMap.put("password", request.getPassword().trim());
        if (!TextUtils.isEmpty(alias))
            signMap.put("alias", request.getAlias().trim());
        signMap.put("flag", request.getFlag().trim());
        signMap.put("source", request.getSource().trim());
        // The map and the "key=AAS" suffix go through MD5Order, then MD5Sign, and the digest is
        // upper-cased before it is stored as the sign.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=AAS")).toUpperCase();

        request.setSign(sign);

        // Serialised only after setSign, so the JSON carries the signature.
        String userLogin = new Gson().toJson(request).toString();

        addSubscribe(mDataManager.UserWork("user", "login",
                userLogin)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement responseBean) {
                        Log.e("my-msg","7:"+responseBean.toString());
                        // loginStyle is handed back to the view unchanged, together with the
                        // response.
                        mView.showContent(responseBean, loginStyle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("my-msg","8:"+e.getMessage());
                        // A failure reaches the view through the same callback as success, as a
                        // null response with style 0.
                        mView.showContent(null, 0);
                    }
                }));
    }


}
