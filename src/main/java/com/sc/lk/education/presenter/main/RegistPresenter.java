/*
 * Drives the network calls of the registration screen: sending a verification code, checking it,
 * registering the account and logging in. Each method fills a request DTO and copies its fields
 * into a map. It signs the map with MD5Utils and a per-endpoint key string, upper-cases the sign,
 * serialises the DTO with Gson and sends it through DataManager. The resulting stream runs through
 * RxUtil's scheduler and result transformers and is handed to addSubscribe from RxPresenter. Every
 * outcome reaches the view through showContent, with a number that identifies the request and null
 * in place of the data on error.
 */
package com.sc.lk.education.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestAboutUser;
import com.sc.lk.education.model.http.request.RequestCheckAuthCode;
import com.sc.lk.education.model.http.request.RequestGetAuthCode;
import com.sc.lk.education.model.http.request.RequestLogin;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.RegistContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 注册类
 */
public class RegistPresenter extends RxPresenter<RegistContract.View> implements RegistContract.Presenter {

    /**
     * Injected through the constructor and shared by all four requests; it is the only route to
     * the server in this class.
     */
    private DataManager mDataManager;

    @Inject
    public RegistPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Asks the server to send a registration code with type "sendRegistered"; the view gets the
     * raw JsonElement tagged 1, or null on failure.
     */
    @Override
    public void sendAuthCode(String phone) {
        //验证码
        RequestGetAuthCode dto = new RequestGetAuthCode();
        dto.setPhone(phone);
        dto.setType("sendRegistered");
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        // A null phone makes trim() throw NullPointerException, so nothing is sent. The sign
        // covers the trimmed phone, while the DTO keeps the phone exactly as passed.
        requestParams.put("phone", dto.getPhone().trim());
        requestParams.put("type",dto.getType());
        // The sign is the MD5Sign of MD5Order over these two entries and the "key=RMS" string. It
        // must be set on the DTO before Gson runs so that it appears in the JSON.
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=RMS"));
        dto.setSign(sign.toUpperCase());
        String params = new Gson().toJson(dto).toString();
        // Code requests go through CourseWorkOther and handleResultOnther, while registration and
        // login below use UserWork and handleResult.
        addSubscribe(mDataManager.CourseWorkOther("sysCode", "putCode", params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement user) {
                        mView.showContent(user,1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is not rethrown; it is reported as a null payload under the
                        // same tag, so the view has to check for null.
                        mView.showContent(null,1);
                    }
                })
        );
    }

    /**
     * Verifies a code the user typed for the given phone, signing phone and code with "key=CDS",
     * and reports the result tagged 2.
     */
    @Override
    public void checkAuthCode(String phone, String authCode) {
        //验证码
        RequestCheckAuthCode dto = new RequestCheckAuthCode();
        dto.setPhone(phone);
        dto.setCode(authCode);
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        // Both phone and code are trimmed for the sign only; a null for either throws before the
        // request is sent.
        requestParams.put("phone", dto.getPhone().trim());
        requestParams.put("code", dto.getCode().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=CDS"));
        dto.setSign(sign.toUpperCase());
        String params = new Gson().toJson(dto).toString();
        Log.e("RegistPresenter","RefreshPhonePresenter");
        addSubscribe(mDataManager.SystemWork("sysCode", "checkCode", params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement user) {
                        mView.showContent(user,2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null,2);
                    }
                })
        );
    }


    /**
     * Registers a new user. The DTO fixes isManager "0", flag "1" and registerType "2", and all
     * seven fields are signed with "key=AAS"; the result reaches the view tagged 0.
     */
    @Override
    public void doRegist(String phone, String pwd, String code) {
        Log.e("doRegist","doRegist");
        //注册
        RequestAboutUser dto = new RequestAboutUser();

        dto.setUserPwd(pwd);
        dto.setIsManager("0");
        dto.setFlag("1");
        dto.setPhone(phone);
        dto.setRegisterType("2");
        dto.setCaptcha(code);
        // 昵称取手机号后四位
        String nickNameStr = phone.substring((phone.length()-4),phone.length());
        dto.setNickName(nickNameStr);
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        // Unlike the other methods, these values are not trimmed, so the sign covers them exactly
        // as they are stored in the DTO.
        requestParams.put("nickName", dto.getNickName());
        requestParams.put("userPwd", dto.getUserPwd());
        requestParams.put("phone",dto.getPhone());
        requestParams.put("isManager",dto.getIsManager());
        requestParams.put("captcha",dto.getCaptcha());
        requestParams.put("registerType",dto.getRegisterType());
        requestParams.put("flag",dto.getFlag());
        requestParams.put("nickName",dto.getNickName());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=AAS"));
        dto.setSign(sign.toUpperCase());
        String params = new Gson().toJson(dto).toString();
        // The request goes to the saveOrUpdate action of the user module, and the raw JsonElement
        // is forwarded to the view without parsing.
        addSubscribe(mDataManager.UserWork("user", "saveOrUpdate", params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement responseRegistBean) {
                        mView.showContent(responseRegistBean,0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null,0);
                    }
                })
        );
    }

    /**
     * Logs in with fixed flag "5" and source "2", signing username, password, source and flag with
     * "key=AAS", the same key string used for registration; the result is tagged 3.
     */
    @Override
    public void doLogin(String userName, String PassWord) {
        //登录
        RequestLogin dto = new RequestLogin();
        dto.setUsername(userName);
        dto.setPassword(PassWord);
        dto.setFlag("5");
        dto.setSource("2");
        //生成sign
        Map<String, String> requestParams = new HashMap<>();
        // Each value is trimmed for the sign; a null username or password throws
        // NullPointerException here.
        requestParams.put("username", dto.getUsername().trim());
        requestParams.put("password", dto.getPassword().trim());
        requestParams.put("source", dto.getSource().trim());
        requestParams.put("flag", dto.getFlag().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(requestParams, "key=AAS"));
        dto.setSign(sign.toUpperCase());
        String params = new Gson().toJson(dto).toString();
        addSubscribe(mDataManager.UserWork("user", "login", params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override
                    public void onNext(JsonElement responseRegistBean) {
                        mView.showContent(responseRegistBean,3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null,3);
                    }
                })
        );
    }
}
