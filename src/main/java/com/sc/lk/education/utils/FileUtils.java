/*
 * Static helpers for the app's directory on external storage: fixed paths, a mount check,
 * directory creation, file copy and recursive size. getFileOrFilesSize sums bytes through getSize
 * and then converts by the SIZETYPE constants.
 */
package com.sc.lk.education.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 本地缓存目录与文件操作。
 */
public class FileUtils {

    /**
     * Computed once when the class loads; it ends with a separator, so names can be appended
     * directly, as IMAGE_PATH does.
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "com.sc.lk.education" + File.separator;
    public static final String IMAGE_PATH = SDPATH + "image" + File.separator;

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static boolean isSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 建好整条目录。
     */
    public static void creatFileToFullPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates every missing parent; its result is not checked.
            dir.mkdirs();
        }
    }

    public static boolean copyFile(String oldPath, String newPath) {
        return copyFile(new File(oldPath), newPath);
    }

    /**
     * 复制文件，目标目录不存在时先建好；成功返回true。
     */
    public static boolean copyFile(File source, String newPath) {
        // A null source, a directory or a missing file returns false before the target is touched.
        if (source == null || !source.isFile()) {
            return false;
        }
        File target = new File(newPath);
        // getParentFile is null when newPath has no directory part, such as a bare file name.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        // try-with-resources closes both streams on success and on error; an existing target file
        // is overwritten, and any IOException returns false.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 文件或目录（含子目录）的大小，sizeType为SIZETYPE_B/KB/MB/GB。
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        // An unknown sizeType falls back to bytes; 2048 bytes with SIZETYPE_KB gives 2.0.
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / 1048576.0;
            case SIZETYPE_GB:
                return size / 1073741824.0;
            default:
                return size;
        }
    }

    private static long getSize(File file) {
        // Plain files return their length; a path that does not exist also lands here and
        // File.length gives 0 for it.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
