/*
 * Declares the Retrofit calls that reach the backend, most of them posting the form fields
 * service, method and params to a module's execute path, plus two GET calls. It also republishes
 * the URLs chosen by ApiChange as interface constants. Most paths come in pairs: one variant has
 * the body converted into BaseResponse<JsonElement>, and the other returns the bare JsonElement.
 * Every result is a Flowable, so a request runs only when it is subscribed.
 */
package com.sc.lk.education.model.http.api;

import com.google.gson.JsonElement;
import com.sc.lk.education.model.http.response.base.BaseResponse;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Interface fields are implicitly static final. Reading one initializes ApiChange, which runs
     * its preference lookup, and the values are copied once, so they stay fixed for the process.
     */
    String BASE_URL = ApiChange.BASE_URL;
    String IMAGE_APPEN = ApiChange.IMAGE_APPEN;
    String SUPPORT_URL = ApiChange.SUPPORT_URL;
    String SERVICE_URL = ApiChange.SERVICE_URL;
    String SHARE_URL = ApiChange.SHARE_URL;
    String CLASS_URL = ApiChange .CLASS_URL;
    String IMG_PATH = ApiChange.IMG_PATH;
    String WEB_PATH = ApiChange.WEB_PATH;
    String AUTHENTICATE_URL = ApiChange.AUTHENTICATE_URL;
    String LEARNREPORT_URL = ApiChange.LEARNREPORT_URL;
    String LESSONREPORT_URL = ApiChange.LESSONREPORT_URL;
    String ENDCLASSREPORT_URL = ApiChange.ENDCLASSREPORT_URL;
    String ABOUTUS_URL = ApiChange .ABOUTUS_URL;
    String INDEX_URL = ApiChange .INDEX_URL;
    String LIKEMANAGE_URL = ApiChange .LIKEMANAGE_URL;
    String INFORMATION_URL = ApiChange .INFORMATION_URL;
    String SHARE_APP_LOGO_URL = ApiChange .SHARE_APP_LOGO_URL;
    String DEFAULT_NIID_IMG_URL = ApiChange .DEFAULT_NIID_IMG_URL;
    String CONTACT_US_URL = ApiChange .CONTACT_US_URL;

    /**
     * Unlike the fields above, these two links are fixed and do not follow the selected
     * environment row.
     */
    String agreementUrl = "http://www.edu-prod.example/h5portal/page/agreement.html";
    String privacyUrl = "http://www.edu-prod.example/h5portal/page/privacyAgrt.html";

    /********1.UserAuth Physical method**********/
    @FormUrlEncoded
    @POST("aas/sys/execute")
    Flowable<BaseResponse<JsonElement>> UserWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /********2.ManagerAuth Physical method**********/
    @FormUrlEncoded
    @POST("mbs/sys/execute")
    Flowable<BaseResponse<JsonElement>> ManagerWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /********3.ChatRecordAuth Physical method**********/
    @FormUrlEncoded
    @POST("cs/sys/execute")
    Flowable<BaseResponse<JsonElement>> ChatRecordWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /********4.CourseAuth Physical method**********/
    @FormUrlEncoded
    @POST("rms/sys/execute")
    Flowable<BaseResponse<JsonElement>> CourseWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /********6.CloudResourceAuth Physical method**********/
    @FormUrlEncoded
    @POST("fms/sys/execute")
    Flowable<BaseResponse<JsonElement>> CloudResourceWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /********5.SystemAuth Physical method**********/
    @FormUrlEncoded
    @POST("cds/sys/execute")
    Flowable<BaseResponse<JsonElement>> SystemWorkOther(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /********1.UserAuth Physical method**********/
    @FormUrlEncoded
    @POST("aas/sys/execute")
    Flowable<JsonElement> UserWorkOther(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /********3.ChatRecordAuth Physical method**********/
    @FormUrlEncoded
    @POST("cs/sys/execute")
    Flowable<JsonElement> ChatRecordWorkOther(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /********4.CourseAuth Physical method**********/
    @FormUrlEncoded
    @POST("rms/sys/execute")
    Flowable<JsonElement> CourseWorkOther(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /**
     * For the cds path the naming is reversed: SystemWork returns the bare JsonElement, while
     * SystemWorkOther above returns the BaseResponse wrapper. Choose by return type, not by name.
     */
    @FormUrlEncoded
    @POST("cds/sys/execute")
    Flowable<JsonElement> SystemWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);


    /********2.ManagerAuth Physical method**********/
    @FormUrlEncoded
    @POST("mbs/sys/execute")
    Flowable<JsonElement> ManagerWorkOther(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * A GET with a relative path and two query parameters. For example, cardNo=123 and
     * cardBinCheck=true give validateAndCacheCardInfo.json?cardNo=123&cardBinCheck=true, resolved
     * against the base URL of whichever Retrofit instance builds this service.
     */
    @GET("validateAndCacheCardInfo.json")
    Flowable<JsonElement> CheckBankCard(@Query("cardNo") String cardNo, @Query("cardBinCheck") String cardBinCheck);

    /**
     * The fixed query string is part of the path, so the call takes no arguments; the timestamp
     * comes back as unparsed JSON.
     */
    @GET("rest/api3.do?api=mtop.common.getTimestamp")
    Flowable<JsonElement> GetServiceTime();

    /**
     * Posts to the same rms path as CourseWorkOther, with the same fields and return type; only
     * the method name differs.
     */
    @FormUrlEncoded
    @POST("rms/sys/execute")
    Flowable<JsonElement> HeartBeatWork(@Field("service") String service, @Field("method") String method, @Field("params") String params);

}
