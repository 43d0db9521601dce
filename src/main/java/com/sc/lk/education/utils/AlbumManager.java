/*
 * Lists the device's images from the MediaStore external images table as AlbumBean objects.
 * getLocalAlbum queries seven columns with no filter or sort order and walks the cursor. It keeps
 * only rows whose file path still exists on disk, copying path, id, time added, longitude,
 * latitude, size and display name. An exception while reading is logged and shown as a short
 * toast, and the rows gathered up to then are still returned. The cursor is closed in finally, and
 * the list is reversed before it is returned.
 */
package com.sc.lk.education.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.sc.lk.education.App;
import com.sc.lk.education.model.bean.AlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumManager {

    private static String TAG = "AlbumManager";

    public static List<AlbumBean> getLocalAlbum(Context context) {
        String[] columns = new String[]{
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.LONGITUDE,
                MediaStore.Images.ImageColumns.LATITUDE,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DISPLAY_NAME
        };
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        // No selection or sort order is given, so rows arrive in the provider's default order. A
        // null cursor, or one with no rows, gives an empty list.
        Cursor mCursor = mContentResolver.query(mImageUri, columns, null, null, null);
        Log.e(TAG, "开始查询本地图片:");
        List<AlbumBean> albumBeanList = new ArrayList<>();
        try {
            if (mCursor != null && mCursor.moveToFirst()) {
                // 获取图片的路径
                int img_path_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // 获取图片id，作为缩略图路径保存
                int img_thumbnail_path_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                //获取添加日期(时间戳)
                int img_timestamp_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
                //获取经纬度
                int img_longitude_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE);
                int img_latitude_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE);
                //获取文件大小
                int img_size_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE);
                //获取文件名称
                int img_name_index = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                Log.e(TAG, "缩略图地址:" + img_thumbnail_path_index);
                do {

                    // A null DATA value makes new File throw. The catch below then ends the loop,
                    // so later rows are not read.
                    String _path = mCursor.getString(img_path_index);
                    //判断文件是否存在
                    if (new File(_path).exists()) {
                        Log.e(TAG, "文件存在:");
                        // MediaStore rows whose file no longer exists are skipped, so the list can
                        // be shorter than the cursor.
                        AlbumBean albumBean = new AlbumBean();
                        albumBean.setAlbum_path(mCursor.getString(img_path_index));//存放的文件路径
                        // The numeric _ID is stored as the thumbnail path string; it is not a file
                        // path.
                        albumBean.setAlbum_thumbnail_path(mCursor.getString(img_thumbnail_path_index));//缩略图
                        //获取需要的属性
                        albumBean.setAlbum_time(mCursor.getLong(img_timestamp_index));//时间戳
                        albumBean.setAlbum_longitude(mCursor.getDouble(img_longitude_index));
                        albumBean.setAlbum_latitude(mCursor.getDouble(img_latitude_index));
                        albumBean.setAlbum_size(mCursor.getLong(img_size_index));
                        albumBean.setAlbum_name(mCursor.getString(img_name_index));
                        albumBeanList.add(albumBean);
                    } else {
                        Log.e(TAG, "文件不不存在");
                    }
                } while (mCursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "查询本地相册失败:" + e.toString());
            e.printStackTrace();
            // The toast uses the application instance, not the context passed in.
            Toast.makeText(App.getInstance(), "查询本地相册失败。", Toast.LENGTH_SHORT).show();
        } finally {
            // Closing in finally releases the cursor both after a full walk and after an
            // exception.
            if (mCursor != null) {
                mCursor.close();
            }
        }
        //倒序返回
        System.out.println("本地图片查询结束" + System.currentTimeMillis());
        // Reversing flips whatever order the provider returned, so the last cursor row comes
        // first.
        Collections.reverse(albumBeanList);
        return albumBeanList;

    }
}
