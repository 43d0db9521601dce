/*
 * Implements HttpHelper by passing each call straight to the injected ApiService with the same
 * three arguments and returning its Flowable unchanged. No mapping, threading or error handling is
 * added here, so those rest with ApiService and with whoever subscribes.
 */
package com.sc.lk.education.model.http;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.base.BaseResponse;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RetrofitHelper implements HttpHelper {
    /**
     * The only state, set once by the constructor and used by every method.
     */
    private ApiService mApiService;

    @Inject
    public RetrofitHelper(ApiService gankApiService) {
        this.mApiService = gankApiService;
    }

    // 拿取集合是baseresponse<jsonelement>
    //拿取对象和数组是jsonelement
    @Override
    public Flowable<BaseResponse<JsonElement>> SystemWorkOther(String service, String method, String params) {
        return mApiService.SystemWorkOther(service, method, params);
    }

    @Override
    public Flowable<JsonElement> SystemWork(String service, String method, String params) {
        return mApiService.SystemWork(service, method, params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> UserWork(String service, String method, String params) {
        return mApiService.UserWork(service, method, params);
    }

    @Override
    public Flowable<JsonElement> UserWorkOther(String service, String method, String params) {
        return mApiService.UserWorkOther(service, method, params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> CourseWork(String service, String method, String params) {
        return mApiService.CourseWork(service, method, params);
    }

    @Override
    public Flowable<JsonElement> CourseWorkOther(String service, String method, String params) {
        return mApiService.CourseWorkOther(service, method, params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> ChatRecordWork(String service, String method, String params) {
        return mApiService.ChatRecordWork(service, method, params);
    }

    @Override
    public Flowable<JsonElement> ChatRecordWorkOther(String service, String method, String params) {
        return mApiService.ChatRecordWorkOther(service, method, params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> CloudResourceWork(String service, String method, String params) {
        // The only call in this group; there is no raw JsonElement variant.
        return mApiService.CloudResourceWork(service, method, params);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> ManagerWork(String service, String method, String params) {
        return mApiService.ManagerWork(service, method, params);
    }

    @Override
    public Flowable<JsonElement> ManagerWorkOther(String service, String method, String params) {
        return mApiService.ManagerWorkOther(service, method, params);
    }

}
