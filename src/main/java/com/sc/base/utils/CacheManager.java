package com.sc.base.utils;

import com.sc.lk.education.App;

import java.io.File;

/**
 * The app's disk cache: its internal and external cache folders (downloaded images, documents,
 * update packages).
 */
public class CacheManager {

    public static long getDiskCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return size;
    }

    /** Deletes everything in the cache folders; the folders stay. */
    public static void clearDiskCache() {
        for (File dir : cacheDirs()) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    delete(file);
                }
            }
        }
    }

    private static File[] cacheDirs() {
        return new File[]{App.getInstance().getCacheDir(), App.getInstance().getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
