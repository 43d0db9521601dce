/*
 * Uploads one file as a multipart part to the fms upload endpoint using TaskManager's shared
 * Retrofit builder, converter and media type, and hands the asynchronous reply to the caller's
 * callback.
 */
package com.sc.lk.room.task;

import android.util.Log;

import com.sc.lk.education.model.http.response.ResponseUpload;
import com.sc.lk.upload.UploadFileApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public class UploadFileTask {

    private static final String TAG = "UploadFileTask";

    private File file;
    private Callback<ResponseUpload> cb;

    public UploadFileTask(File file, Callback<ResponseUpload> cb) {
        this.file = file;
        this.cb = cb;
    }

    public void upload() {
        // With no file it returns without calling the callback, so the caller never hears back.
        if (file == null) {
            return;
        }

        TaskManager taskManager = TaskManager.getInstance();

        Log.e(TAG, "upload:path=" + file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(taskManager.uType, file);
        Map<String, RequestBody> params = new HashMap<>();
        // Uses the same part-map key form as the private-file upload, so the server sees a file
        // part called file[] carrying this file's name.
        params.put("file[]\"; filename=\"" + file.getName(), requestBody);
        UploadFileApi api = taskManager.uBuilder
                .addConverterFactory(taskManager.uFactory)
                .build()
                .create(UploadFileApi.class);
        Call<ResponseUpload> model = api.upload(file.getName(), params);
        model.enqueue(cb);
    }
}
