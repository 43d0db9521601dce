/*
 * Handles the SMS code steps of changing a phone number. sendAuthCode asks the system code service
 * to send a code, and checkAuthCode verifies the code the user typed. Both sign their fields with
 * the code-service key and post through DataManager.SystemWork. Each echoes the caller's type back
 * to the view with the response, or with null on failure, so one view can run several code flows
 * and tell their replies apart.
 */
package com.sc.lk.education.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestCheckAuthCode;
import com.sc.lk.education.model.http.request.RequestGetAuthCode;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.RefreshPhoneContract;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RefreshPhonePresenter extends RxPresenter<RefreshPhoneContract.View> implements RefreshPhoneContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RefreshPhonePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void refreshPhone() {
    }

    @Override
    public void sendAuthCode(String phone, String sendType, final int type) {
        RequestGetAuthCode request = new RequestGetAuthCode();
        request.setPhone(phone);
        request.setType(sendType);
        Map<String, String> signMap = new HashMap<>();
        signMap.put("phone", request.getPhone().trim());
        // Only phone is trimmed before signing; sendType is signed as given.
        signMap.put("type", request.getType());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=CDS")).toUpperCase();
        request.setSign(sign);
        String getCode = new Gson().toJson(request).toString();
        addSubscribe(mDataManager.SystemWork("sysCode", "putCode",
                getCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement response) {
                        mView.showContent(response, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null, type);
                    }
                }));

    }

    @Override
    public void checkAuthCode(String phone, String authCode, final int type) {
        RequestCheckAuthCode request = new RequestCheckAuthCode();
        request.setPhone(phone);
        request.setCode(authCode);
        Map<String, String> signMap = new HashMap<>();
        signMap.put("phone", request.getPhone().trim());
        signMap.put("code", request.getCode().trim());
        String sign = MD5Utils.MD5Sign(MD5Utils.MD5Order(signMap, "key=CDS")).toUpperCase();
        request.setSign(sign);
        String checkCode = new Gson().toJson(request).toString();
        Log.e("RefreshPhonePresenter", "RefreshPhonePresenter");
        // Both code endpoints use handleResultOnther, like the course call in
        // FriendDetailPresenter.
        addSubscribe(mDataManager.SystemWork("sysCode", "checkCode",
                checkCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<JsonElement>handleResultOnther())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView, true) {
                    @Override
                    public void onNext(JsonElement response) {
                        mView.showContent(response, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showContent(null, type);
                    }
                }));
    }
}
