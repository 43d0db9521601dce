/*
 * Runs a password-reset flow as four signed server calls and reports each reply to the view with a
 * code: 1 sending a verification code, 2 checking it, 3 looking a user up by phone, 0 saving the
 * new password. Every method builds a request bean, signs a map of its fields with MD5Utils,
 * serializes the bean with Gson and subscribes through addSubscribe. Failures send null with the
 * same code. The presenter keeps only the DataManager, so it does not enforce the order of steps,
 * and the caller must carry the phone, code and user id from one call to the next.
 */
package com.sc.lk.education.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestAboutUser;
import com.sc.lk.education.model.http.request.RequestCheckAuthCode;
import com.sc.lk.education.model.http.request.RequestGetAuthCode;
import com.sc.lk.education.model.http.request.RequestGetUserInfoByPhone;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.ForgetPwdContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * description ： 忘记密码
 */

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdContract.View>
        implements ForgetPwdContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ForgetPwdPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    /**
     * 发送验证码
     * @param phone
     */
    @Override public void sendAuthCode(String phone) {
        RequestGetAuthCode   cankeRegistGetCodeBean=new RequestGetAuthCode();
        cankeRegistGetCodeBean.setPhone(phone);
        // This fixed type value is part of the signed map as well as the JSON.
        cankeRegistGetCodeBean.setType("1");//业务类型

        Map<String,String> map=new HashMap<>();//排序传递的实体
        map.put("phone",cankeRegistGetCodeBean.getPhone().trim());
        map.put("type",cankeRegistGetCodeBean.getType());

        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        cankeRegistGetCodeBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(cankeRegistGetCodeBean).toString();
        addSubscribe(mDataManager.CourseWorkOther("sysCode",
                "putCode",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement jsonElement) {
                        mView.showContent(jsonElement,1);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,1);
                    }
                }));
    }

    /**
     * 验证验证码
     * @param phone
     * @param authCode
     */
    @Override public void checkAuthCode(String phone, String authCode) {
        RequestCheckAuthCode checkAnthCodeBean=new RequestCheckAuthCode();
        checkAnthCodeBean.setPhone(phone);
        checkAnthCodeBean.setCode(authCode);

        Map<String,String> map=new HashMap<>();
        map.put("phone",checkAnthCodeBean.getPhone().trim());
        map.put("code",checkAnthCodeBean.getCode().trim());
        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        checkAnthCodeBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(checkAnthCodeBean).toString();
        Log.e("ForgetPwdPresenter","RefreshPhonePresenter");
        addSubscribe(mDataManager.CourseWorkOther("sysCode",
                "checkCode",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement jsonElement) {
                        Log.e("RefreshPhonePresenter",jsonElement.toString());
                        mView.showContent(jsonElement,2);

                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,2);

                    }
                }));
    }

    /**
     * 根据手机号查询用户信息
     * @param phone
     */
    @Override public void getUserInfo(String phone) {
        RequestGetUserInfoByPhone getUserInfoBean=new RequestGetUserInfoByPhone();
        getUserInfoBean.setPhone(phone);

        Map<String,String> map=new HashMap<>();//排序传递的实体
        map.put("phone",getUserInfoBean.getPhone().trim());
        String orderStr= MD5Utils.MD5Order(map,"key=AAS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        getUserInfoBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(getUserInfoBean).toString();
        addSubscribe(mDataManager.UserWork("user", "getUserInfoByPhone",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement jsonElement) {
                        mView.showContent(jsonElement,3);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,3);
                    }
                }));
    }

    @Override
    public void getForgetPwdData(String uiID,String pwd) {
        RequestAboutUser   forgetPwdBean=new RequestAboutUser();
        forgetPwdBean.setUiId(uiID);
        forgetPwdBean.setUserPwd(pwd);//新密码
        forgetPwdBean.setFlag("2");//找回密码

        Map<String,String> map = new HashMap<>();//排序传递的实体
        map.put("uiId",forgetPwdBean.getUiId());
        map.put("userPwd",forgetPwdBean.getUserPwd());
        map.put("flag",forgetPwdBean.getFlag());
        String orderStr= MD5Utils.MD5Order(map,"key=AAS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        forgetPwdBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(forgetPwdBean).toString();
        addSubscribe(mDataManager.UserWork("user","saveOrUpdate",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement responseRegistBean) {
                        mView.showContent(responseRegistBean, 0);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,0);
                    }
                }));

    }
}
