/*
 * Lets the user pick one image and returns it to the caller through setResult; the image comes
 * either from a four-column grid of local album entries or from a new camera photo. With intent
 * extra type 1 the activity goes straight to the camera; otherwise it shows the grid, whose first
 * tile is a marker entry that starts the camera. In the camera flow, checkPermissionAndCamera asks
 * for CAMERA when needed, openCamera prepares a target Uri and launches the capture app, and
 * onActivityResult returns the remembered path. mCameraImagePath and isCameraActivityOpen carry
 * state from the camera launch to its result or to finish.
 */
package com.sc.lk.education.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.adapter.base.PhotoAndImageAdapter;
import com.sc.lk.education.model.bean.AlbumBean;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.AlbumManager;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.xrecyclerview.XRecyclerView;
import com.sc.wxyk.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置相册和照相机的Activity
 */

public class PhotoAndImageActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction,
        BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.commontitleview)
    CommomTitleView titleView;

    @BindView(R.id.xv_Album_)
    XRecyclerView xv_Album_;

    private PhotoAndImageAdapter mAdapter;

    private String mCameraImagePath;
    private Uri mCameraUri;
    /**
     * True from launching the capture activity until its result arrives; finish reads it to close
     * a capture that is still running.
     */
    private boolean isCameraActivityOpen;
    //是否是Android 10以上手机
    private boolean isAndroidQ=false;


    /**
     * These two request codes tell the camera result apart from the permission result in their
     * callbacks.
     */
    private static final int CAMERA_REQUEST_CODE = 0x10;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x12;
    private static final String TAG = "PhotoAndImageActivity";
    /**
     * Target folder for captured photos on external storage; it ends with a separator so
     * createImageFile can append a file name directly.
     */
    private static final String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +"com.sc.lk.education"+ File.separator;
    static {
        // Runs once when the class is first loaded and creates DIR, with any missing parent
        // folders, if it is absent.
        File file = new File(DIR);
        if (!file.exists()) {
            Log.e(TAG, "文件不存在");
            file.mkdirs();
        }else {
            Log.e(TAG, "文件存在");
        }
    }
    public static File tempFile;

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_photo_and_image_;
    }

    @Override
    protected void initEventAndData() {
        xv_Album_.setPullRefreshEnabled(false);
        xv_Album_.setLoadingMoreEnabled(false);
        xv_Album_.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter starts with no data; rows are supplied later through addData.
        mAdapter = new PhotoAndImageAdapter(xv_Album_, null, com.sc.lk.education.R.layout.item_photo_album_);
        xv_Album_.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Any value other than 1, including the default 99 when the extra is missing, shows the
        // picker grid instead of opening the camera.
        int type = getIntent().getIntExtra("type", 99);
        if (type == 1) {
            checkPermissionAndCamera();
        } else {
            initializeTitle();
            ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#000000"), false);

            //手机所有图片
            List<AlbumBean> albumBeans = new ArrayList<>();
            // Marker entry with no path; onItemClick checks this name to open the camera instead
            // of returning a picture.
            AlbumBean albumBean = new AlbumBean();
            albumBean.setAlbum_name("第一个拍照");
            albumBeans.add(albumBean);
            mAdapter.addData(albumBeans, true);
            // Local albums are added after the marker, so the camera tile stays first in the grid.
            List<AlbumBean> localAlbum = AlbumManager.getLocalAlbum(this);
            mAdapter.addData(localAlbum, true);
        }
    }


    private void initializeTitle() {
        titleView.setTitleContent(CommomTitleView.Location.LEFT, com.sc.lk.education.R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "上传图片");
        titleView.setTitleBackground(Color.parseColor("#FFFFFF"));
        titleView.setOnClickByTitleAction(this);
    }

    @Override
    public void onClickLeft(View v) {
        Intent intent = new Intent();
        // Cancelled: the caller gets no path.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Returns the path under imgPath and the flag under type; callers here pass 1 for a camera
     * shot and 2 for an album pick. A null path still gives RESULT_OK, but without key_bean.
     */
    public void returnImgPath(String path, int flag) {
        Intent intent = new Intent();
        intent.putExtra("imgPath", path);
        intent.putExtra("type", flag);
        // the cloud files' upload (MySourceFragment) reads the picture as a list of album items
        if (path != null) {
            AlbumBean bean = new AlbumBean();
            bean.setAlbum_path(path);
            // The display name is the last path segment, e.g. "/x/y/123.jpg" gives "123.jpg".
            bean.setAlbum_name(new File(path).getName());
            ArrayList<AlbumBean> beans = new ArrayList<>();
            beans.add(bean);
            intent.putExtra("key_bean", beans);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickRight(View v) {

    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        if (data == null) return;
        if (data instanceof AlbumBean) {
            // The name check is null-safe; the marker tile opens the camera, and any other entry
            // returns its path with flag 2.
            if (((AlbumBean) data).getAlbum_name() != null && ((AlbumBean) data).getAlbum_name().equals("第一个拍照")) {
                checkPermissionAndCamera();
            } else {
                String album_path = ((AlbumBean) data).getAlbum_path();
                Log.e(TAG, "album_path:" + album_path);
                returnImgPath(album_path, 2);
            }
        }
    }

    private void checkPermissionAndCamera() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            //有调起相机拍照。
            openCamera();
        } else {
            // The user's answer arrives in onRequestPermissionsResult, which opens the camera if
            // the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful capture reports mCameraImagePath with type 1; a cancelled capture finishes
        // with RESULT_CANCELED and no path.
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Cleared before returning, so the finish override does not try to close a capture
            // that has already ended.
            isCameraActivityOpen = false;
            if (resultCode == RESULT_OK) {
                if(!isAndroidQ){
                    Log.e(TAG, "拍照图片地址："+mCameraImagePath);
                }

                returnImgPath(mCameraImagePath, 1);
            } else {
                //调用资源任务没有成功
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // An empty grantResults array, as happens when the request is interrupted, counts as a
            // denial; a denial only shows a toast and leaves this activity open.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "拍照权限被拒绝", Toast.LENGTH_LONG).show();
            }
        }
    }


    private void openCamera() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri photoUri = null;
            File photoFile = null;


            // In this branch only mCameraUri records the target; mCameraImagePath is not set here.
            if (isAndroidQ){
                photoUri = createImageUri();
            } else {
                //具有访问文件系统的能力
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    Log.e(TAG,"创建文件错误，"+e.toString());
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    // The authority is the package name plus ".fileprovider", which must match a
                    // FileProvider declared for this app, or getUriForFile throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
                        photoUri = FileProvider.getUriForFile(PhotoAndImageActivity.this,
                                getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }
            mCameraUri = photoUri;
            // If no Uri could be made, nothing is launched and the screen stays as it is.
            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the capture app write the photo into the Uri it was given.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                isCameraActivityOpen = true;
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Inserts an empty MediaStore image row, in external storage when it is mounted and internal
     * otherwise, and returns that row's Uri for the camera to fill.
     */
    private Uri createImageUri(){
        String status = Environment.getExternalStorageState();
        //有SD卡插入手机
        if (status.equals(Environment.MEDIA_MOUNTED)){
            return this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,new ContentValues());
        }else{
            return this.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,new ContentValues());
        }
    }
    private File createImageFile() throws IOException {
        // Names the file after the current time in milliseconds, e.g. DIR + "1234567890123.jpg";
        // only the File object is made here, and the camera app writes the file.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        String path = DIR;
        Log.e(TAG,"DIR:"+path);
        File storageDir = new File(path+ timeStamp + ".jpg");

        Log.e(TAG,"path:"+path+timeStamp+".jpg");
        String storageState = EnvironmentCompat.getStorageState(storageDir);
        // Returns null when storage at that path is not mounted, which makes openCamera skip the
        // launch.
        if (!Environment.MEDIA_MOUNTED.equals(storageState)) {
            return null;
        }
        return storageDir;
    }

    @Override
    public void finish() {
        Log.e(TAG, "finish:isCameraActivityOpen=" + isCameraActivityOpen);
        if (isCameraActivityOpen) {
            finishActivity(CAMERA_REQUEST_CODE);
        }
        super.finish();
    }


}
