/*
 * Builds ACTION_VIEW intents that let an installed app open a local file of a given type, one
 * helper per document kind.
 */
package com.sc.lk.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * 用系统中已安装的应用打开本地文件的 Intent
 */
public class OpenFiles {

    private static Intent getFileIntent(Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK allows starting from a non-Activity context; the read grant lets the receiving
        // app open a content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimeType);
        return intent;
    }

    public static Intent getWordFileIntent(Uri uri) {
        return getFileIntent(uri, "application/msword");
    }

    public static Intent getPPTFileIntent(Uri uri) {
        return getFileIntent(uri, "application/vnd.ms-powerpoint");
    }

    public static Intent getExcelFileIntent(Uri uri) {
        return getFileIntent(uri, "application/vnd.ms-excel");
    }

    public static Intent getPdfFileIntent(Uri uri) {
        return getFileIntent(uri, "application/pdf");
    }

    /**
     * The wildcard type lets any installed image viewer match.
     */
    public static Intent getImageFileIntent(Uri uri) {
        return getFileIntent(uri, "image/*");
    }

    public static Intent getTextFileIntent(Uri uri) {
        return getFileIntent(uri, "text/plain");
    }
}
