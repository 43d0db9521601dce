/*
 * Lets an activity pick or take one image, compress it and upload it with progress reporting.
 * takePhotoUpload or selectPhotoUpload opens the picker activity, the host activity must forward
 * its onActivityResult here, Luban then compresses the chosen file, and onSuccess starts a
 * Retrofit multipart upload whose reply reaches Retrofit2Callback. The outer fields tag, type and
 * srcImg are shared by these steps, so one pick must finish before the next starts, which isStart
 * enforces. Results go to the Callback along with the tag the caller passed in.
 */
package com.sc.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseUpload;
import com.sc.lk.education.ui.activity.PhotoAndImageActivity;
import com.sc.lk.upload.ChunkingConverterFactory;
import com.sc.lk.upload.ProgressListener;
import com.sc.lk.upload.UploadFileApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoManager implements OnCompressListener {
    private static final int REQUEST_CODE_PHOTO = 1001;
    private static final String TAG = "PhotoManager";
    private Activity act;
    private Callback callback;
    /**
     * Set when a pick starts and cleared when the picker is cancelled, compression fails, or the
     * upload answers; while it is set, further pick requests are ignored.
     */
    private boolean isStart;
    private Object tag;
    /**
     * Read from the picker's result; when it is 1, srcImg is deleted once compression is done or
     * has failed.
     */
    private int type;
    private String srcImg;
    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating a
     * bitmap.
     */
    private BitmapFactory.Options opts;
    private File storageDir;
    private MediaType mediaType;
    private GsonConverterFactory gsonFactory;

    public PhotoManager(Activity act) {
        this.act = act;
        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        storageDir = Environment.getExternalStorageDirectory();
        mediaType = MediaType.parse("multipart/form-data");
        gsonFactory = GsonConverterFactory.create();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void takePhotoUpload(Object tag) {
        if (isStart) return;
        isStart = true;
        this.tag = tag;
        Intent intent = new Intent(act, PhotoAndImageActivity.class);
        // This extra is the only difference from selectPhotoUpload, which sends no type.
        intent.putExtra("type", 1);
        act.startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    public void selectPhotoUpload(Object tag) {
        if (isStart) return;
        isStart = true;
        this.tag = tag;
        Intent intent = new Intent(act, PhotoAndImageActivity.class);
        act.startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * Results with other request codes are ignored, so the host can forward every result here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    type = data.getIntExtra("type", 0);
                    srcImg = data.getStringExtra("imgPath");
                    Log.e(TAG, "type=" + type + "-imgPath=" + srcImg);
                    // Output goes to the external storage root; a file smaller than the 800
                    // threshold is returned as is, so onSuccess may receive srcImg itself.
                    Luban.with(act).load(srcImg).ignoreBy(800).setTargetDir(storageDir.getPath()).setCompressListener(this).launch();
                } else {
                    isStart = false;
                    Toast.makeText(act, "data==null", Toast.LENGTH_LONG).show();
                }
            } else {
                isStart = false;
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        Log.e(TAG, "compress:onSuccess:file=" + file.getAbsolutePath());
        upload(file, tag);
        // The source is deleted only if compression produced a separate file; if the source itself
        // came back, it is the file being uploaded.
        if (type == 1) {
            if (!file.getAbsolutePath().equals(srcImg)) {
                deleteTempFile(srcImg);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "compress:onError:e=" + e.toString());
        // Clearing the flag here lets the user try again after a failed compression; no upload was
        // started.
        isStart = false;
        if (type == 1) {
            deleteTempFile(srcImg);
        }
    }

    private void deleteTempFile(String path) {
        File tempFile = new File(path);
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    public void upload(File file, Object tag) {
        Log.e(TAG, "upload:filePath=" + file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(mediaType, file);
        Map<String, RequestBody> params = new HashMap<>();
        // The part name carries the filename into the multipart Content-Disposition header
        params.put("file[]\"; filename=\"" + file.getName(), requestBody);

        // Wrapping the same requestBody lets the factory report the bytes written for this upload
        // to onProgress.
        ChunkFactory chunkFactory = new ChunkFactory(requestBody);
        chunkFactory.setTag(tag);

        Retrofit.Builder builder = new Retrofit.Builder();
        // File.separator is "/" on Android, so the base URL ends in "fms/" as Retrofit requires.
        builder.baseUrl(ApiService.BASE_URL + "fms" + File.separator);
        builder.client(new OkHttpClient());
        // Retrofit asks converter factories in the order they are added, so the chunking factory
        // sees the request body before Gson.
        Retrofit retrofit = builder.addConverterFactory(chunkFactory).addConverterFactory(gsonFactory).build();
        UploadFileApi uploadFileApi = retrofit.create(UploadFileApi.class);
        Call<ResponseUpload> model = uploadFileApi.upload(file.getName(), params);
        // The call runs asynchronously, so onSuccess returns while the upload is still running.
        model.enqueue(new Retrofit2Callback(file, tag));
    }

    private class ChunkFactory extends ChunkingConverterFactory implements ProgressListener {
        private Object tag;

        private ChunkFactory(RequestBody requestBody) {
            super(requestBody);
            setProgressListener(this);
        }

        private void setTag(Object tag) {
            this.tag = tag;
        }

        @Override
        public void onProgress(long progress, long total, boolean done) {
            Log.e(TAG, "upload:onProgress=" + progress + "-total:" + total + "-done=" + done + "-tag=" + tag.toString());
            if (callback != null) callback.onProgress(progress, total);
        }
    }

    private class Retrofit2Callback implements retrofit2.Callback<ResponseUpload> {
        private File file;
        private Object tag;

        private Retrofit2Callback(File file, Object tag) {
            this.file = file;
            this.tag = tag;
        }

        @Override
        public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
            // This runs for any HTTP status, including errors, where body() is null; such a reply
            // is handled as a failure.
            ResponseUpload body = response.body();
            if (body == null) {
                onFailure(call, new IllegalStateException("HTTP " + response.code()));
                return;
            }
            String path = body.getFilename();
            String filePath = file.getAbsolutePath();
            // The size must be read before the compressed copy is deleted two lines later.
            BitmapFactory.decodeFile(filePath, opts);
            int w = opts.outWidth;
            int h = opts.outHeight;
            // Only the compressed copy is removed; if compression returned the source, it is left
            // in place.
            if (!(filePath.equals(srcImg))) deleteTempFile(filePath);
            if (callback != null) callback.onSuccess(path, w, h, tag);
            // The flag is cleared after the callback, so a new pick started from inside onSuccess
            // is ignored.
            isStart = false;
        }

        @Override
        public void onFailure(Call<ResponseUpload> call, Throwable t) {
            Log.e(TAG, "uploadProgress onFailure: " + t.toString());
            String filePath = file.getAbsolutePath();
            if (!(filePath.equals(srcImg))) deleteTempFile(filePath);
            // The Callback has no failure method; the caller only sees that onSuccess never
            // arrives.
            isStart = false;
        }
    }

    /**
     * onProgress reports bytes sent against the total, and onSuccess passes the server filename,
     * the pixel size of the uploaded image and the caller's tag.
     */
    public interface Callback {
        void onProgress(long progress, long total);

        void onSuccess(String path, int w, int h, Object tag);
    }
}
