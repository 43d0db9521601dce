/*
 * Declares Retrofit calls that each POST a form of service, method and params to one of five
 * execute paths. Each call returns the raw response body in an Observable, so the caller must
 * parse it.
 */
package com.sc.lk.education.model.http.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    String CS = "cs/sys/execute";
    String FMS ="fms/sys/execute";
    String RMS ="rms/sys/execute";
    String MBS ="mbs/sys/execute";
    String AAS ="aas/sys/execute";

    @FormUrlEncoded
    @POST(CS)
    Observable<okhttp3.ResponseBody> csSysExecute(@Field("service")String service, @Field("method")String method, @Field("params") String params);

    @FormUrlEncoded
    @POST(FMS)
    Observable<okhttp3.ResponseBody> fmsSysExecute(@Field("service")String service, @Field("method")String method, @Field("params") String params);

    @FormUrlEncoded
    @POST(RMS)
    Observable<okhttp3.ResponseBody> rmsSysExecute(@Field("service")String service, @Field("method")String method, @Field("params") String params);

    @FormUrlEncoded
    @POST(MBS)
    Observable<okhttp3.ResponseBody> mbsSysExecute(@Field("service")String service, @Field("method")String method, @Field("params") String params);

    @FormUrlEncoded
    @POST(AAS)
    Observable<okhttp3.ResponseBody> aasSysExecute(@Field("service")String service, @Field("method")String method, @Field("params") String params);
}
