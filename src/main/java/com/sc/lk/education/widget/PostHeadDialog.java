/*
 * Shows a bottom sheet that lets the user take a photo, pick one from the album, or cancel, then
 * hands the work to the host activity. Before launching, it checks the runtime permission and
 * creates a JPEG file named by timestamp in DIR. It keeps that file in the static tempFile. The
 * camera result comes back with request code 1 and the album result with code 2. The static
 * startPhotoZoom then starts a square crop with request code 3, and it reads tempFile. So a pick
 * or capture through this dialog must come first.
 */
package com.sc.lk.education.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.ui.activity.AlbumActivity;
import com.sc.lk.education.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PostHeadDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * The path ends with a separator, so createImageFile can append a file name directly.
     */
    private static final String DIR = Environment
            .getExternalStorageDirectory().getAbsolutePath() + File.separator + "com.sc.lk.education" + File.separator;
    private Activity activity;
    private String TAG = "PostHeadDialog";
    /**
     * This is reset to false on every click and set to true only just before the camera intent is
     * sent.
     */
    public static boolean isCameraActivityOpen = false;
    /**
     * This is static so the activity's result handling and startPhotoZoom can still reach the file
     * after the dialog is dismissed. It is null if storage was not mounted when the file was
     * created.
     */
    public static File tempFile;

    static {
        // Runs once, when the class loads, so DIR exists before any file is created in it.
        File f = new File(DIR);
        if (!f.exists()) {
            Log.e("PhotoAndImageActivity", "文件不存在");
            f.mkdirs();
        } else {
            Log.e("PhotoAndImageActivity", "文件存在");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_head_);

        Window window = getWindow();// 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置重力
        wl.alpha = 1.0f; // 设置透明度
        // Bottom gravity plus the full screen width makes the dialog span the bottom edge.
        wl.gravity = Gravity.BOTTOM;
        wl.width = App.getInstance().ScreenWidth;
        window.setAttributes(wl);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Must come after setContentView, because findViewById needs the inflated layout.
        initView();
    }


    /**
     * Only this constructor sets activity. onClick uses activity for permission requests and
     * launches, so the theme-only constructor cannot serve as an entry point on its own.
     */
    public PostHeadDialog(@NonNull Activity context) {
        this(context, R.style.App_Dialog);
        activity = context;
    }

    public PostHeadDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }


    public void initView() {
        findViewById(R.id.item_camera).setOnClickListener(this);
        findViewById(R.id.item_photo).setOnClickListener(this);
        findViewById(R.id.item_cancel).setOnClickListener(this);
    }

    /**
     * 创建用于保存图片的文件
     */
    private File createImageFile() throws IOException {
        // Milliseconds since the epoch make the name, so a call gives a name like 1234.jpg.
        String imageFileName = String.valueOf(System.currentTimeMillis());
        Log.e(TAG, "DIR:" + DIR);
        File tempFile = new File(DIR + imageFileName + ".jpg");
        Log.e(TAG, "path:" + DIR + imageFileName + ".jpg");
        // Returns null instead of a file when the storage holding it is not mounted.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    @Override
    public void onClick(View v) {
        isCameraActivityOpen = false;
        switch (v.getId()) {
            case R.id.item_camera:
                // Without camera permission it only asks for it (request code 1) and dismisses.
                // The user must tap again after granting.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    try {
                        if (FileUtils.isSdCardExist()) {
                            isCameraActivityOpen = true;
                            // Any exception from here on, including one from file creation or
                            // building the URI, lands in the catch and shows the same toast.
                            tempFile = createImageFile();
                            Intent cameraintent = new Intent(
                                    "android.media.action.IMAGE_CAPTURE");
                            // EXTRA_OUTPUT has the camera write the full image into tempFile. The
                            // read grant lets the camera app open a content URI.
                            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(tempFile));
                            cameraintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The result goes to the host activity's onActivityResult with code 1,
                            // not to this dialog.
                            activity.startActivityForResult(cameraintent, 1);
                        } else {
                            Toast.makeText(App.getInstance(), "SD卡不存在。", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(activity, "系统相机已开启，请先关闭系统相机！", Toast.LENGTH_SHORT).show();
                    }

                }

                dismiss();
                break;
            case R.id.item_photo:
                // The album path needs write-storage permission, requested with code 2.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    if (FileUtils.isSdCardExist()) {
                        // 创建用于保存图片的文件
                        try {
                            // tempFile is created here too, so a later crop has an output name. On
                            // IOException, tempFile keeps its previous value.
                            tempFile = createImageFile();
                        } catch (IOException e) {
                            Log.e(TAG, "创建文件错误，" + e.toString());
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(activity, AlbumActivity.class);
                        activity.startActivityForResult(intent, 2);

                    }
                }
                dismiss();
                break;
            case R.id.item_cancel:

                dismiss();
                break;
        }
    }

    /**
     * 打开截图界面
     */
    public static void startPhotoZoom(Activity activity, Uri uri) {
        // Asks for a 1:1 crop scaled to 250×250 pixels. With return-data false, the image is
        // written to EXTRA_OUTPUT instead of coming back in the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 输出是X方向的比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);// 输出X方向的像素
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        //不适用于分区存储
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///" + Environment
                .getExternalStorageDirectory()
                .getPath() + "/" + tempFile.getName()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);
        activity.startActivityForResult(intent, 3);
    }

    public static Uri getImageUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 如果在Android7.0以上,使用FileProvider获取Uri
            return FileProvider.getUriForFile(App.getInstance(), "com.sc.lk.education.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal, followed by the date and the time to the second. Two calls in
        // the same second return the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }
}
