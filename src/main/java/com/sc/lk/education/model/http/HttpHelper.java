/*
 * Declares the HTTP calls for six named groups; each takes service, method and params strings and
 * returns a Flowable. The BaseResponse<JsonElement> variants wrap the payload in the common
 * response type, and the plain JsonElement variants give the JSON as is. For System the wrapped
 * result belongs to the Other name, while the other pairs put it on the plain name, and
 * CloudResourceWork has only the wrapped form.
 */
package com.sc.lk.education.model.http;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.http.response.base.BaseResponse;

import io.reactivex.Flowable;

public interface HttpHelper {
    /**
     * Unlike UserWork or CourseWork, the Other name here is the one returning BaseResponse.
     */
    Flowable<BaseResponse<JsonElement>> SystemWorkOther(String service, String method, String params);

    Flowable<JsonElement> SystemWork(String service, String method, String params);

    Flowable<BaseResponse<JsonElement>> UserWork(String service, String method, String params);

    Flowable<JsonElement> UserWorkOther(String service, String method, String params);

    Flowable<BaseResponse<JsonElement>> CourseWork(String service, String method, String params);

    Flowable<JsonElement> CourseWorkOther(String service, String method, String params);

    Flowable<BaseResponse<JsonElement>> ChatRecordWork(String service, String method, String params);

    Flowable<JsonElement> ChatRecordWorkOther(String service, String method, String params);

    Flowable<BaseResponse<JsonElement>> CloudResourceWork(String service, String method, String params);

    Flowable<BaseResponse<JsonElement>> ManagerWork(String service, String method, String params);

    Flowable<JsonElement> ManagerWorkOther(String service, String method, String params);

}
