/*
 * Presents one object that satisfies both the HTTP and the preferences contracts by forwarding
 * every call to one of two helpers supplied at construction. No method adds logic. Each
 * preferences call goes straight to the stored PreferencesHelper, and each network call returns
 * the Flowable from HttpHelper unchanged. Callers therefore need only this class, while the real
 * storage and transport stay swappable behind the two interfaces.
 */
package com.sc.lk.education.model;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.http.HttpHelper;
import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.education.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

public class DataManager implements HttpHelper, PreferencesHelper{
    /**
     * Set only by the constructor and read without a null check by every forwarding method, so
     * passing a null helper fails with a NullPointerException on the first call to that helper's
     * side, not at construction.
     */
    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;

    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    //=====================PreferencesHelper===========================
    @Override
    public boolean getVersionPoint() {
        // The preference accessors keep no copy of their own, so a get reflects whatever the
        // shared PreferencesHelper currently holds, including values written through other
        // references to it.
        return mPreferencesHelper.getVersionPoint();
    }

    @Override
    public void setVersionPoint(boolean isFirst) {
        mPreferencesHelper.setVersionPoint(isFirst);
    }

    @Override
    public boolean getLoginState() {
        return mPreferencesHelper.getLoginState();
    }

    @Override
    public void setLoginState(boolean isFirst) {
        mPreferencesHelper.setLoginState(isFirst);
    }

    @Override
    public String getUserId() {
        return mPreferencesHelper.getUserId();
    }

    @Override
    public void setUserId(String userId) {
        mPreferencesHelper.setUserId(userId);
    }
    @Override
    public String getNiId() {
        return mPreferencesHelper.getNiId();
    }

    @Override
    public void setNiId(String niId) {
        mPreferencesHelper.setNiId(niId);
    }
    @Override
    public String getChat_Service() {
        return mPreferencesHelper.getChat_Service();
    }

    @Override
    public void setChat_Service(String chatService) {
        mPreferencesHelper.setChat_Service(chatService);
    }




    //=====================HttpHelper===========================
    @Override
    public Flowable<JsonElement> SystemWork(String service, String method, String params) {
        // The two variants of each family differ in which one is wrapped. For System, the plain
        // name returns a raw JsonElement and Other returns BaseResponse<JsonElement>. For User,
        // Course, ChatRecord and Manager it is the reverse. Check the return type, not the suffix,
        // when choosing a method.
        return mHttpHelper.SystemWork(service,method,params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> SystemWorkOther(String service, String method, String params) {
        return mHttpHelper.SystemWorkOther(service,method,params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> UserWork(String service, String method, String params) {
        return mHttpHelper.UserWork(service,method,params);
    }

    @Override
    public Flowable<JsonElement> UserWorkOther(String service, String method, String params) {
        return mHttpHelper.UserWorkOther(service,method,params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> CourseWork(String service, String method, String params) {
        return mHttpHelper.CourseWork(service,method,params);
    }

    @Override
    public Flowable<JsonElement> CourseWorkOther(String service, String method, String params) {
        return mHttpHelper.CourseWorkOther(service,method,params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> CloudResourceWork(String service, String method, String params) {
        // CloudResourceWork has only the BaseResponse-wrapped form, with no Other counterpart.
        return mHttpHelper.CloudResourceWork(service,method,params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> ChatRecordWork(String service, String method, String params) {
        return mHttpHelper.ChatRecordWork(service,method,params);
    }

    @Override
    public Flowable<JsonElement> ChatRecordWorkOther(String service, String method, String params) {
        return mHttpHelper.ChatRecordWorkOther(service,method,params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> ManagerWork(String service, String method, String params) {
        return mHttpHelper.ManagerWork(service,method,params);
    }

    @Override
    public Flowable<JsonElement> ManagerWorkOther(String service, String method, String params) {
        return mHttpHelper.ManagerWorkOther(service,method,params);
    }
}
