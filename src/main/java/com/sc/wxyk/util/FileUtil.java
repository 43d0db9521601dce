package com.sc.wxyk.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

    /** The size in bytes of everything under the folder. */
    public static long getFolderSize(File file) {
        long size = 0;
        // listFiles is null for a plain file, a missing path or an unreadable folder. A plain file
        // counts its own length; the others count 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /** Deletes everything under the path; with deleteThisPath the folder (or file) itself too. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        // Children go first, because File.delete fails on a folder that is not empty. With
        // deleteThisPath false, the folder itself stays, emptied.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    /** A size in bytes as text: B, K, M or G with two decimals ("0B" when empty). */
    public static String FormetFileSize(long size) {
        // Rounds half-even, the DecimalFormat default. Always two decimals: 5 bytes gives "5.00B",
        // and 1536 gives "1.50K".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "M";
        }
        return df.format((double) size / 1073741824) + "G";
    }
}
