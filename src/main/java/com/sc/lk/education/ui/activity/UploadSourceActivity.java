/*
 * Uploads the chosen files one at a time, registers each one in the cloud file list, and updates
 * each row's progress along the way. paths and beans are parallel lists, both indexed by current.
 * uploadCurrent starts the file at current, and onResponse registers it through ApiPost. onSuccess
 * then deletes the local file, advances current and calls uploadCurrent again. Any failure in the
 * chain shows a toast and finishes, so later files are not attempted.
 */
package com.sc.lk.education.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sc.lk.education.R;
import com.sc.lk.education.adapter.UploadAdapter;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.model.http.response.ResponseUpload;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.upload.UploadFileApi;

import java.io.File;
import java.util.ArrayList;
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

/**
 * Uploads the picked files ("basePathList", described by "queryCloudBeans") one after another into
 * the folder "parentId": each file goes to the file service and is then entered in the cloud list.
 * When all are in it returns "uploadSuccess" = "1".
 */
public class UploadSourceActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction,
        Callback<ResponseUpload>, ApiPost.Callback {

    /**
     * Local file paths; entry i belongs with entry i of beans.
     */
    private List<String> paths;
    private List<ResponseQueryCloudList.QueryCloudBean> beans;
    private UploadAdapter adapter;
    private UploadFileApi uploadFileApi;
    /**
     * Index of the file in flight, in both paths and beans; only onSuccess advances it.
     */
    private int current;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_source_;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "上传资源");
        titleView.setOnClickByTitleAction(this);
        paths = getIntent().getStringArrayListExtra("basePathList");
        beans = (ArrayList<ResponseQueryCloudList.QueryCloudBean>) getIntent().getSerializableExtra("queryCloudBeans");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UploadAdapter(recyclerView, beans, R.layout.item_upload_, true, null);
        recyclerView.setAdapter(adapter);
        // A separate Retrofit client aimed at the file service under BASE_URL + "fms/", with Gson
        // parsing the upload reply.
        uploadFileApi = new Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL + "fms/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UploadFileApi.class);
        current = 0;
        // Starts the chain; each later step is triggered from a callback.
        uploadCurrent();
    }

    private void uploadCurrent() {
        // All files are done. An empty list also lands here and finishes at once with success.
        if (current >= paths.size()) {
            Intent data = new Intent();
            data.putExtra("uploadSuccess", "1");
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        File file = new File(paths.get(current));
        Map<String, RequestBody> params = new HashMap<>();
        // As the other uploads do, the part name carries the file name into Content-Disposition.
        params.put("file[]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The file name is also passed as its own argument. The reply comes back to onResponse or
        // onFailure.
        uploadFileApi.upload(file.getName(), params).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
        ResponseUpload body = response.body();
        // A reply with no body or no stored filename is handled like a network failure.
        if (body == null || body.getFilename() == null) {
            onFailure(call, new IllegalStateException("empty upload response"));
            return;
        }
        ResponseQueryCloudList.QueryCloudBean bean = beans.get(current);
        // The row shows 100 once the file service has accepted the file, before the file is
        // recorded in the list.
        showProgress(100);
        // Sends flag "1" and the bean's name, type and size, together with the path the file
        // service returned (nfrFdfsPath), into the folder given by the parentId extra. The answer
        // arrives in onSuccess or onError.
        ApiPost.get().host(ApiService.BASE_URL).path("fms/sys/execute").service("fileResource").method("saveOrUpdate")
                .addParam("flag", "1")
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .addParam("niId", UserInfoManager.getInstance().queryNiId())
                .addParam("parentId", getIntent().getStringExtra("parentId"))
                .addParam("nfrName", bean.getNfrName())
                .addParam("nfrType", bean.getNfrType())
                .addParam("nfrSize", bean.getNfrSize())
                .addParam("nfrFdfsPath", body.getFilename())
                .send(this);
    }

    private void showProgress(int percent) {
        // Stored as text on the bean (100 becomes "100"), then the row is rebound.
        beans.get(current).setProgress(String.valueOf(percent));
        adapter.notifyItemChanged(current);
    }

    @Override
    public void onFailure(Call<ResponseUpload> call, Throwable t) {
        ToastUtils.getToastUtils().makeText(this, "上传失败，请重试");
        // Finishes without a result, so the caller gets RESULT_CANCELED. Files that finished
        // before this stay uploaded.
        finish();
    }

    @Override
    public void onSuccess(ApiPost apiPost, String response) {
        // A successful HTTP exchange can still carry a server error, so the JSON is checked before
        // moving on.
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        if (result.isSuccess) {
            // The local file is removed only after the server has recorded it.
            new File(paths.get(current)).delete();
            current++;
            uploadCurrent();
        } else {
            // Shows the server's error message and stops the chain.
            ToastUtils.getToastUtils().makeText(this, result.errorMsg);
            finish();
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        ToastUtils.getToastUtils().makeText(this, "上传失败，请重试");
        finish();
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
    }
}
