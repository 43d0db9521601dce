/*
 * Every minute it draws a view into a shared bitmap on the view's thread, writes that bitmap to a
 * JPEG on a background HandlerThread, and uploads it with UploadFileTask. Once the server returns
 * a path and id, it posts a record through ApiPost. BaseTask calls work() at TIMER_PERIOD, and
 * work() posts run() to the view, which draws and then signals the handler. start() creates the
 * handler that run() needs. stop() quits the HandlerThread and drops the handler, so any later
 * draw sends nothing.
 */
package com.sc.lk.room.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseUpload;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.utils.ToolUtils;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 间隔1分钟保存房间截图，并上传到服务器
 */
public class RoomShotTask extends BaseTask implements Handler.Callback, Runnable {

    private static final String TAG = "RoomShotTask";

    private static final int TIMER_PERIOD = 60000;

    // 黑板展示及编辑视图
    public static final Canvas viewCanvas = new Canvas();
    private final View view;
    /**
     * Sized from the view once, at construction. If the view has zero width or height,
     * createBitmap throws, the bitmap stays null and handleMessage never saves.
     */
    private Bitmap bitmap;


    private HandlerThread handlerThread;
    private Handler handler;

    private static final int MSG_WHAT_VIEW_CANVAS_COMPLETED = 1;


    public RoomShotTask(View view) {
        super(TIMER_PERIOD, TIMER_PERIOD);
        this.view = view;

        // 初始化视图图像
        int w = view.getWidth();
        int h = view.getHeight();

        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            // The output is a JPEG, so the alpha channel is not kept.
            bitmap.setHasAlpha(false);
            viewCanvas.setBitmap(bitmap);
        } catch (Exception e) {
            Log.e(TAG, "RoomShotTask:e=" + e.toString());
        }
    }

    @Override
    protected void work() {

        // Drawing has to happen on the view's UI thread, so it is posted there instead of running
        // on the timer thread.
        view.post(this);
    }

    /**
     * Records the upload with cpiId and ciId from the room info, flag 1, the server path and the
     * returned id. Passing null means the reply is not handled.
     */
    private void sendPost(String fileName, String url) {
        //发送上传图片的信息
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("peroidListenPic")
                .method("saveOrUpdate")
                .addParam("cpiId", DataManager.getInstance().getRoomInfo().cpInfo.cpiId)
                .addParam("ciId", DataManager.getInstance().getRoomInfo().cpInfo.ciId)
                .addParam("flag", "1")
                .addParam("picPath", url)
                .addParam("picName", fileName)
                .send(null);
    }


    @Override
    public void start() {
        super.start();
        // Each is created only when absent, so repeated start() calls reuse the same thread and
        // handler.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("RoomShotTask");
            handlerThread.start();
        }
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper(), this);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (handlerThread != null) {
            // quitSafely lets messages already queued run before the looper ends.
            handlerThread.quitSafely();
        }
        handlerThread = null;
        handler = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_VIEW_CANVAS_COMPLETED:

                if (bitmap != null) {
                    String jpgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                    final File file = ToolUtils.saveBitmap(jpgPath, bitmap);
                    Log.e(TAG, "work:jpgPath=" + jpgPath);
                    UploadFileTask uploadFileTask = new UploadFileTask(file, new Callback<ResponseUpload>() {

                        @Override
                        public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
                            // The temporary file is deleted after a successful upload only when a
                            // body came back. On failure it is deleted at once.
                            if (null != response) {
                                ResponseUpload res = response.body();

                                if (null != res) {
                                    String url = res.getFilename();
                                    String fileName = res.getId();

                                    //发送上传图片的信息
                                    sendPost(fileName, url);

                                    Log.e(TAG, "work:url=" + ToolUtils.getIntegralUrl(url));

                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseUpload> call, Throwable t) {
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    });
                    uploadFileTask.upload();
                }

                break;
        }
        return false;
    }

    @Override
    public void run() {

        view.draw(viewCanvas);
        // The handler can be null if stop() ran between the post and this draw.
        if (handler != null) {
            handler.sendEmptyMessage(MSG_WHAT_VIEW_CANVAS_COMPLETED);
        }
    }
}
