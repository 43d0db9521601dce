package com.sc.wxyk.api;

import com.sc.wxyk.entity.DomainEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The lookup server (AppConfig.baseHost) that tells each school's hosts by its app id.
 */
public interface BaseApi {

    /**
     * Form-encoded POST with a single field, appId. The DomainEntity answer carries that school's
     * hosts.
     */
    @FormUrlEncoded
    @POST("api/domain/findDomainByAppId")
    Observable<DomainEntity> findDomainByAppId(@Field("appId") String appId);
}
