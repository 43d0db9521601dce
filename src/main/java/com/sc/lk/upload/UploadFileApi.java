/*
 * Declares a Retrofit multipart POST to the "upload" endpoint that sends a file name part plus a
 * map of named request bodies and returns a ResponseUpload call.
 */
package com.sc.lk.upload;

import com.sc.lk.education.model.http.response.ResponseUpload;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UploadFileApi {

    @POST("upload")
    @Multipart
    Call<ResponseUpload> upload(@Part("fileName") String fileName, @PartMap Map<String, RequestBody> partMap);
}
