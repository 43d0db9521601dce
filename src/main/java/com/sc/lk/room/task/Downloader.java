/*
 * Fetches URLs with OkHttp and stores them under DOWNLOAD_DIR/dirName. Length, speed, progress and
 * finally the file or an error are reported through the callback. download works out a file name
 * if none is given and queues the job on a single-thread executor, so downloads run one after
 * another in the order requested. save streams the body into a side file and renames it into place
 * only after the whole body has been read.
 */
package com.sc.lk.room.task;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files into a folder of {@link #DOWNLOAD_DIR}, one at a time on a background thread.
 * The callback, which may be null, is called on that thread.
 */
public class Downloader {

    private static final String TAG = "Downloader";

    /**
     * Built from the external storage root once, when the class loads.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lk/download";

    public interface Callback {
        void onContentLength(long contentLength);

        /** Bytes a second over the last second. */
        void onSpeed(long speed);

        void onProgress(long progress, long total);

        void onCompleted(File file);

        void onError(String errorMsg);
    }

    private static Downloader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Downloader() {
    }

    public static synchronized Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    /**
     * Saves the file under the last segment of the url's path.
     */
    public void download(String url, String dirName, Callback callback) {
        // Everything after the last slash, then cut at '?': a path ending in "/files/b.lkb?t=1"
        // gives "b.lkb". A url with no slash is used whole.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        download(url, dirName, query == -1 ? name : name.substring(0, query), callback);
    }

    public void download(final String url, String dirName, String fileName, final Callback callback) {
        // The target path is fixed on the caller's thread; all network and disk work runs later on
        // the executor.
        final File file = new File(DOWNLOAD_DIR + File.separator + dirName, fileName);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any IOException from save (folder, HTTP status, stream or rename) ends in
                    // onError, never in onCompleted.
                    save(url, file, callback);
                    if (callback != null) {
                        callback.onCompleted(file);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "download:url=" + url + "-e=" + e);
                    if (callback != null) {
                        callback.onError(e.toString());
                    }
                }
            }
        });
    }

    /**
     * Writes to a ".part" file first, so a broken download never stands under the final name.
     */
    private void save(String url, File file, Callback callback) throws IOException {
        File parent = file.getParentFile();
        if (!parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File part = new File(parent, file.getName() + ".part");
        // try-with-resources closes the response and its body even when an exception leaves the
        // block.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Non-2xx statuses such as 404 become errors carrying the code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // OkHttp gives -1 when the server sends no length, and that -1 is passed on as total.
            long total = body.contentLength();
            if (callback != null) {
                callback.onContentLength(total);
            }
            long progress = 0;
            // second marks the start of the current measuring window and secondStart the byte
            // count at that moment. The first speed report comes after at least one second.
            long second = System.currentTimeMillis();
            long secondStart = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    if (callback != null) {
                        long now = System.currentTimeMillis();
                        if (now - second >= 1000) {
                            // Bytes in the window times 1000 over elapsed ms: 300000 bytes in 1500
                            // ms gives 200000 bytes a second.
                            callback.onSpeed((progress - secondStart) * 1000 / (now - second));
                            second = now;
                            secondStart = progress;
                        }
                        // Called after every chunk of up to 8192 bytes, not throttled like
                        // onSpeed.
                        callback.onProgress(progress, total);
                    }
                }
            }
        }
        // && binds tighter than ||, so this fails when an old file exists and cannot be deleted,
        // or when the rename fails.
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }
}
