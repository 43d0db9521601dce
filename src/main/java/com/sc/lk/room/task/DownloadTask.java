package com.sc.lk.room.task;

import android.util.Log;

import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;

import java.io.File;

/**
 * Downloads a saved board (.lkb) and hands it to the room as a
 * {@link LocalEvent#TYPE_DOWNLOAD_PRIVATE_FILE_COMPLETED} event; the tag says whether the board is
 * cleared before the file's content is put on it.
 */
public class DownloadTask {

    private static final String TAG = "DownloadTask";
    private static final String DIR = "lkb";

    /**
     * Created lazily; getInstance is synchronized so only one instance is made.
     */
    private static DownloadTask instance;

    private DownloadTask() {
    }

    public static synchronized DownloadTask getInstance() {
        if (instance == null) {
            instance = new DownloadTask();
        }
        return instance;
    }

    public void download(String url, final boolean isClean) {
        // Saved under the "lkb" folder with the url's last path segment as its name. A later
        // download of the same name replaces the earlier file.
        Downloader.getInstance().download(url, DIR, new Downloader.Callback() {
            @Override
            public void onContentLength(long contentLength) {
            }

            @Override
            public void onSpeed(long speed) {
            }

            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onCompleted(File file) {
                LocalEvent.DownPrivateFile downPrivateFile = new LocalEvent.DownPrivateFile();
                downPrivateFile.file = file;
                downPrivateFile.tag = isClean;
                // Sent from the downloader's background thread, not the caller's.
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_DOWNLOAD_PRIVATE_FILE_COMPLETED, downPrivateFile));
            }

            @Override
            public void onError(String errorMsg) {
                // A failure is only logged; no event reaches the room.
                Log.e(TAG, "download:e=" + errorMsg);
            }
        });
    }
}
