package com.sc.wxyk.util;

import android.net.Uri;

import com.sc.wxyk.BuildConfig;

/**
 * Uris for SimpleDraweeView: a picture on the net (Constant.ONLINEPIC) or one of the app's own
 * drawables (Constant.LOCALRESOURCE, given its resource id).
 */
public class UriUtils {

    public static Uri getUri(int type, Object value) {
        if (type == Constant.LOCALRESOURCE) {
            return Uri.parse("res://" + BuildConfig.APPLICATION_ID + "/" + value);
        }
        // Null gives an empty Uri.
        return Uri.parse(value == null ? "" : String.valueOf(value));
    }
}
