/*
 * Holds the running periodic tasks by id, plus the shared Retrofit builder, multipart media type
 * and Gson converter that UploadFileTask uses. startShotTask builds a RoomShotTask for a view,
 * starts it and registers it under TASK_SHOT. stopShotTask and destroy stop registered tasks and
 * remove them from the map.
 */
package com.sc.lk.room.task;

import android.view.View;

import com.sc.lk.education.model.http.api.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TaskManager {

    private static final String TAG = "TaskManager";

    private static Map<Integer, BaseTask> tasks;

    private static final int TASK_SHOT = 1;

    // 单例
    private static TaskManager instance;

    public Retrofit.Builder uBuilder;
    public MediaType uType;
    public GsonConverterFactory uFactory;

    private TaskManager() {
        tasks = new HashMap<Integer, BaseTask>();

        // Points at the fms path under the API base URL; UploadFileTask adds the converter and
        // builds from it on each upload.
        uBuilder = new Retrofit.Builder().baseUrl(ApiService.BASE_URL + "fms" + File.separator);
        uBuilder.client(new OkHttpClient());
        uType = MediaType.parse("multipart/form-data");
        uFactory = GsonConverterFactory.create();
    }

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }




    public void startShotTask(View view) {
        BaseTask shotTask = new RoomShotTask(view);
        shotTask.start();
        tasks.put(TASK_SHOT, shotTask);
    }


    public void stopShotTask() {
        BaseTask task = tasks.get(TASK_SHOT);
        if (task != null ) {
            task.stop();
            tasks.remove(TASK_SHOT);
        }
    }

    /**
     * Stops every registered task and empties the map; the singleton and its upload fields stay in
     * place.
     */
    public void destroy() {
        for (BaseTask task : tasks.values()) {
            task.stop();
        }
        tasks.clear();
    }
}
