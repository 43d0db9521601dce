/*
 * Saves the current blackboard as a private file. A background thread writes the board's entities
 * to a text file and renders the view to a JPEG, then uploads both as multipart requests. Once
 * both server paths are known, it posts a saveOrUpdate record linking them. The singleton holds
 * the state of one save at a time, and isRunning blocks a second save until clear() runs from the
 * success handler or from any error path. Upload replies come back through the Retrofit callback,
 * the record reply through the ApiPost callback, and the outcome is announced by a LocalEvent or a
 * toast.
 */
package com.sc.lk.room.task;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.App;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseUpload;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.data.PositionDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.upload.UploadFileApi;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrivateFileTask implements Runnable, Callback<ResponseUpload>, ApiPost.Callback {

    private static final String TAG = "PrivateFileTask";

    /**
     * Set when a save starts and reset only in clear(), so it covers the whole write, upload and
     * record sequence, not just the background thread.
     */
    private boolean isRunning;

    //单例
    private static PrivateFileTask instance;

    private BlackBoardView view;
    private List<PositionDataEntity> entities;
    private File lkbFile;
    private File jpgFile;
    private String lkbPath;
    private String jpgPath;


    /*============= 上传用 ==================*/
    private Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(ApiService.BASE_URL + "fms" + File.separator);
    private MediaType mediaType;
    private GsonConverterFactory gsonFactory;

    private PrivateFileTask() {
        builder.client(new OkHttpClient());
        mediaType = MediaType.parse("multipart/form-data");
        gsonFactory = GsonConverterFactory.create();
    }

    public static synchronized PrivateFileTask getInstance() {
        if (instance == null) {
            instance = new PrivateFileTask();
        }
        return instance;
    }


    /**
     * The entities are captured here on the caller's thread. Both result paths are reset so that
     * onResponse can tell when both uploads of this save have replied.
     */
    public void savePrivateFile(BlackBoardView view) {
        if (isRunning) {
            Toast.makeText(view.getContext(), "上一次保存尚未完成", Toast.LENGTH_SHORT).show();
        } else {
            isRunning = true;
            this.view = view;
            this.entities = view.getEntities();
            this.lkbPath = null;
            this.jpgPath = null;
            new Thread(this).start();
        }
    }


    private void upload(File file) {
        Log.e(TAG, "upload:path=" + file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(mediaType, file);
        Map<String, RequestBody> params = new HashMap<>();
        // In a Retrofit part map the key becomes the quoted part name. The embedded quote and
        // filename= therefore make the part read as a file part called file[] carrying this file's
        // name.
        params.put("file[]\"; filename=\"" + file.getName(), requestBody);
        UploadFileApi api = builder
                .addConverterFactory(gsonFactory)
                .build()
                .create(UploadFileApi.class);
        Call<ResponseUpload> model = api.upload(file.getName(), params);
        // Asynchronous; on Android, Retrofit delivers the reply to onResponse or onFailure on the
        // main thread by default.
        model.enqueue(this);
    }


    @Override
    public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
        ResponseUpload body = response.body();
        if (body == null || body.getFilename() == null) {
            onError("empty upload response");
            return;
        }
        String path = body.getFilename();
        if (path.endsWith(".lkb")) {
            lkbPath = path;
        } else if (path.endsWith(".jpg")) {
            jpgPath = path;
        }
        if (lkbPath != null && jpgPath != null) {
            savePrivateFileData();
        }
    }

    @Override
    public void onFailure(Call<ResponseUpload> call, Throwable t) {
        onError(t.toString());
    }

    @Override
    public void run() {
        // Runs on the worker thread. Each entity becomes one JSON string, which ToolUtils writes
        // as the .lkb content.
        int size = entities.size();
        String[] txt = new String[size];
        for (int i = 0; i < size; i++) {
            txt[i] = JSONObject.toJSONString(entities.get(i));
        }
        // The file name is the current millisecond count plus the extension, placed in the
        // external storage root.
        String lkbPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".lkb";
        lkbFile = ToolUtils.writePrivateFile(lkbPath, txt);
        // The JPEG is rendered and uploaded right after this upload is queued, without waiting for
        // its reply.
        upload(lkbFile);

        Bitmap bitmap = ToolUtils.view2bitmap(view);
        String jpgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        jpgFile = ToolUtils.saveBitmap(jpgPath, bitmap);
        // Only the saved file is needed after this point, so the bitmap's pixels are released.
        bitmap.recycle();
        upload(jpgFile);
    }


    /**
     * Sends flag 1 and nfrType 10 with the user and room ids. The JPEG path goes in nfrTempPath
     * and the .lkb path in nfrFdfsPath. The reply arrives at onSuccess or onError.
     */
    private void savePrivateFileData() {
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("fms/sys/execute")
                .service("fileResource")
                .method("saveOrUpdate")
                .addParam("flag", "1")
                .addParam("nfrType", "10")
                .addParam("uiId", DataManager.getInstance().getStrUserId())
                .addParam("niId", DataManager.getInstance().getRoomInfo().cpInfo.niId)
                .addParam("nfrTempPath", jpgPath)
                .addParam("nfrFdfsPath", lkbPath)
                .send(this);
    }


    @Override
    public void onSuccess(ApiPost apiPost, String result) {
        // JsonChecker decides success. On success, the nfrName field of the body is broadcast as
        // the saved file's name.
        JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
        if (cr.isSuccess) {
            String nfrName = JSONObject.parseObject(cr.body).getString("nfrName");
            LocalEvent.sendMessage(new EventInfo<String>(LocalEvent.TYPE_SAVE_PRIVATE_FILE_SUCCESS, nfrName));
            clear();
        } else {
            onError(cr.errorMsg);
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        onError(e.toString());
    }


    /**
     * Every failure path ends here. It shows a toast when the App instance exists, then clears
     * state so the next save can start.
     */
    private void onError(String error) {
        if (App.getInstance() != null) {
            Toast.makeText(App.getInstance(), "保存失败，请重试", Toast.LENGTH_SHORT).show();
        }
        clear();
        Log.e(TAG, "uploadProgress onFailure: " + error);
    }


    /**
     * Deletes the local temporary files whether the save succeeded or failed, and drops the view
     * and entity references.
     */
    private void clear() {
        deleteFile(lkbFile);
        deleteFile(jpgFile);
        this.view = null;
        this.entities = null;
        this.lkbPath = null;
        this.jpgPath = null;
        isRunning = false;
    }

    private void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

}
