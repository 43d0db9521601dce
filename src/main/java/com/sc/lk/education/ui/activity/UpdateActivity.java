/*
 * Presents an available version and, once the user confirms, downloads the package with OkHttp
 * into the external cache and starts the system installer on it. progressDialog also serves as the
 * in-progress flag: it is set when download starts and cleared in onDownloadEnd, and both onClick
 * and onKeyDown check it. OkHttp's callbacks run off the main thread, so every progress update and
 * the final result are posted to mainHandler, which runs them in the order posted.
 */
package com.sc.lk.education.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.model.http.response.ResponseApkUpdate;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.fragment.SureCancleUpdateDialogFragment;
import com.sc.lk.education.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Offers a new version ("update" extra). Updating downloads the package with a progress dialog and
 * hands it to the installer. A forced update ("mustUpdate") cannot be put off or backed out of.
 */
public class UpdateActivity extends SimpleActivity implements View.OnClickListener {

    private ResponseApkUpdate update;
    private SureCancleUpdateDialogFragment progressDialog;
    /**
     * Bound to the main looper, so runnables posted from OkHttp's threads touch views on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayout() {
        return R.layout.activity_update_;
    }

    @Override
    protected void initEventAndData() {
        update = (ResponseApkUpdate) getIntent().getSerializableExtra("update");
        ((TextView) findViewById(R.id.versionName)).setText("发现新版本 V" + update.getSvVersion());
        ((TextView) findViewById(R.id.updateDesc)).setText(update.getSvUpdateDesc());
        findViewById(R.id.update_confirm).setOnClickListener(this);
        View cancel = findViewById(R.id.update_cancel);
        cancel.setOnClickListener(this);
        // A forced update hides the cancel button and leaves only the update button.
        cancel.setVisibility(update.isMustUpdate() ? View.GONE : View.VISIBLE);
        // Stops a tap outside the window from closing the screen.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_cancel) {
            finish();
        } else if (progressDialog == null) {
            download();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed during a forced update and while a download runs; otherwise the
        // default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && (update.isMustUpdate() || progressDialog != null)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void download() {
        progressDialog = new SureCancleUpdateDialogFragment();
        progressDialog.setCancelable(false);
        // showNow adds the dialog immediately instead of on a later commit. This happens before
        // the dialog is configured and before any progress arrives.
        progressDialog.showNow(getSupportFragmentManager(), "update");
        progressDialog.setVersionName("V" + update.getSvVersion());
        // The name is fixed, so each download overwrites the previous file.
        final File apk = new File(getExternalCacheDir(), "update.apk");
        Request request = new Request.Builder().url(update.getSvUrl()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadEnd(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so a single catch
                    // handles every failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is posted during the download.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // The math is done in long before the cast, so done * 100 cannot
                                // overflow an int. For example, 3,000,000 bytes done of 12,000,000
                                // gives 25.
                                final int percent = (int) (done * 100 / total);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.setProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when it
                    // is handed on.
                    onDownloadEnd(apk);
                } catch (IOException e) {
                    onDownloadEnd(null);
                }
            }
        });
    }

    private void onDownloadEnd(final File apk) {
        // This post comes after every progress runnable from the same download, so those runnables
        // execute while progressDialog is still set.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismissAllowingStateLoss();
                // Clearing it makes the update button work again after a failure and stops back
                // from being blocked.
                progressDialog = null;
                if (apk == null) {
                    ToastUtils.getToastUtils().makeText(UpdateActivity.this, "下载失败，请重试");
                } else {
                    install(apk);
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.sc.lk.education.provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
