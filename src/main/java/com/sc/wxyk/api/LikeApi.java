package com.sc.wxyk.api;

import com.sc.lk.activity.StudyRoomBrand;
import com.sc.wxyk.entity.JoinRoomEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The school's live-classroom server (ApiChange.BASE_URL): its course service takes a service
 * name, a method name and the parameters as JSON, like the module's ApiService.CourseWork.
 */
public interface LikeApi {

    /**
     * Both calls post to the same endpoint. The service and method fields choose the operation,
     * and params is a JSON string.
     */
    @FormUrlEncoded
    @POST("rms/sys/execute")
    Observable<JoinRoomEntity> joinClass(@Field("service") String service, @Field("method") String method, @Field("params") String params);

    /**
     * Same endpoint as joinClass, but the answer is parsed as StudyRoomBrand.
     */
    @FormUrlEncoded
    @POST("rms/sys/execute")
    Observable<StudyRoomBrand> queryCourseNotice(@Field("service") String service, @Field("method") String method, @Field("params") String params);
}
