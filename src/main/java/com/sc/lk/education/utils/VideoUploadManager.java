/*
 * Lists the videos in the device's external media store as AlbumBean objects. One static method
 * queries MediaStore for each video's path, id, date added, location, size and display name. It
 * keeps only the rows whose file still exists on disk. It returns them in the reverse of the
 * provider's order. If an exception occurs while reading, it prints the stack trace, shows a short
 * toast and returns whatever was collected so far.
 */
package com.sc.lk.education.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.sc.lk.education.App;
import com.sc.lk.education.model.bean.AlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoUploadManager {
    public static List<AlbumBean> getLocalAlbum(Context context) {
        String[] STORE_IMAGES = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DISPLAY_NAME};
        Uri mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        // With no selection and no sort order, every video row comes back in the provider's
        // default order.
        Cursor mCursor = mContentResolver.query(mImageUri,
                STORE_IMAGES,
                null,
                null, null);
        System.out.println("开始查询本地视频:" + System.currentTimeMillis());
        List<AlbumBean> albumBeanList = new ArrayList<>();
        AlbumBean albumBean;
        try {
            // A null cursor, or one with zero rows, skips the loop, and the method returns an
            // empty list.
            if (mCursor != null && mCursor.moveToFirst()) {
                // 获取各列的索引
                int columnIndex = mCursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int columnIndex1 = mCursor.getColumnIndex(MediaStore.Video.Media._ID);
                int columnIndex2 = mCursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
                int columnIndex3 = mCursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE);
                int columnIndex4 = mCursor.getColumnIndex(MediaStore.Video.Media.LATITUDE);
                int columnIndex5 = mCursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                int columnIndex6 = mCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                do {
                    String path = mCursor.getString(columnIndex);
                    File file = new File(path);
                    // Rows that are still indexed but whose file no longer exists are dropped, so
                    // the list can be shorter than the cursor's row count.
                    if (file.exists()) {
                        albumBean = new AlbumBean();
                        albumBean.setAlbum_path(mCursor.getString(columnIndex));
                        // The media _ID string is stored in the thumbnail-path field as it stands.
                        albumBean.setAlbum_thumbnail_path(mCursor.getString(columnIndex1));
                        albumBean.setAlbum_time(mCursor.getLong(columnIndex2));
                        albumBean.setAlbum_longitude(mCursor.getDouble(columnIndex3));
                        albumBean.setAlbum_latitude(mCursor.getDouble(columnIndex4));
                        albumBean.setAlbum_size(mCursor.getLong(columnIndex5));
                        albumBean.setAlbum_name(mCursor.getString(columnIndex6));
                        albumBeanList.add(albumBean);
                    }
                } while (mCursor.moveToNext());
            }
        } catch (Exception e) {
            // Beans added before the failure stay in the list; they are still reversed and
            // returned after the cursor closes.
            e.printStackTrace();
            Toast.makeText(App.getInstance() ,"查询本地视频失败。", Toast.LENGTH_SHORT).show();
        } finally {
            // Closing in finally releases the cursor on both the success path and the failure
            // path.
            if (mCursor != null) {
                mCursor.close();
            }
        }
        System.out.println("本地视频查询结束" +  System.currentTimeMillis());
        // 倒序排列
        Collections.reverse(albumBeanList);
        // Example: provider rows A, B, C that all exist on disk come back as C, B, A.
        return albumBeanList;
    }
}
