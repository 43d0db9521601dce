package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.sc.lk.education.model.http.api.ApiService;

/**
 * Applying for a trial or more service: the service's contact page, where the application is
 * made. "type" is the kind asked for (1 VIP, 2 space, 3 fixed years, 4 fixed lesson hours).
 */
public class ApplyUseActivity extends WebViewActivity {

    /**
     * "key2" and "type" are extras for the started activity.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ApplyUseActivity.class);
        intent.putExtra("key2", "申请体验");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getUrl() {
        // Returns the same page for every type, so type does not change what is loaded.
        return ApiService.CONTACT_US_URL;
    }
}
