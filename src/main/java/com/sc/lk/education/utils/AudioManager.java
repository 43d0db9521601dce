/*
 * Lists audio files from the MediaStore external audio table as AlbumBean objects, reusing the
 * image bean type. getLocalAlbum requests path, id, date added, size and display name, and keeps
 * only rows whose file exists on disk. For those rows it fills path, id, size and name; date added
 * is requested but not copied. Errors are logged and toasted, the cursor is closed in finally, and
 * the collected list is returned reversed.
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

public class AudioManager {

    private static String TAG = "AudioManager";
    public static List<AlbumBean> getLocalAlbum(Context context) {
        String[] columns = new String[]{
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns._ID,
                MediaStore.Audio.AudioColumns.DATE_ADDED,
                MediaStore.Audio.AudioColumns.SIZE,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME
        };
        Uri mImageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        // A null cursor, or one with no rows, skips the loop and leaves the list empty.
        Cursor mCursor = mContentResolver.query(mImageUri, columns, null, null, null);
        Log.e(TAG, "开始查询本地音频");
        List<AlbumBean> albumBeanList = new ArrayList<>();
        try {
            // Only _ID is looked up with getColumnIndexOrThrow, so a missing _ID column throws
            // IllegalArgumentException. The catch below handles it with the toast, and an empty
            // list is returned.
            if (mCursor != null && mCursor.moveToFirst()) {
                // 获取音频的路径
                int img_path_index = mCursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
                // 获取音频id，作为缩略图路径保存
                int img_thumbnail_path_index = mCursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID);
                //获取文件大小
                int img_size_index = mCursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE);
                //获取文件名称
                int img_name_index = mCursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME);
                Log.e(TAG, "缩略图地址:" + img_thumbnail_path_index);
                do {

                    // A null DATA value makes new File throw, and the catch ends the walk with the
                    // rows gathered so far.
                    String _path = mCursor.getString(img_path_index);
                    //判断文件是否存在
                    if (new File(_path).exists()) {
                        Log.e(TAG, "文件存在");
                        AlbumBean albumBean = new AlbumBean();
                        albumBean.setAlbum_path(mCursor.getString(img_path_index));//存放的文件路径
                        // The audio row's _ID is kept as a string in the thumbnail field.
                        albumBean.setAlbum_thumbnail_path(mCursor.getString(img_thumbnail_path_index));//缩略图
                        //获取需要的属性
                        albumBean.setAlbum_size(mCursor.getLong(img_size_index));
                        albumBean.setAlbum_name(mCursor.getString(img_name_index));
                        Log.e(TAG, "音频名称："+mCursor.getString(img_name_index));
                        Log.e(TAG, "音频size："+img_size_index);
                        albumBeanList.add(albumBean);
                    } else {
                        Log.e(TAG, "文件不不存在");
                    }
                } while (mCursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "查询本地音频失败:" + e.toString());
            // The exception is logged and toasted but its stack trace is not printed; the partial
            // list is still returned.
            Toast.makeText(App.getInstance(), "查询本地音频失败。", Toast.LENGTH_SHORT).show();
        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        //倒序返回
        Collections.reverse(albumBeanList);
        // The list was reversed just above, like the image list, so the last cursor row comes
        // first.
        return albumBeanList;

    }
}
