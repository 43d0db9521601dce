/*
 * Opens a screen that plays one media item through the MediaPlayerFragment declared in its layout.
 * start packs the URL, title, duration, video flag and optional record parameters into the intent,
 * with the parameters turned into a JSON string. onCreate reads the extras back, hands them to the
 * fragment and starts playback right away. onDestroy releases the web socket held by LikeUtils.
 */
package com.sc.wxyk.nxk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.githang.statusbar.StatusBarCompat;
import com.sc.lk.fragment.MediaPlayerFragment;
import com.sc.lk.fragment.PlayRecordParams;
import com.sc.lk.utils.LikeUtils;
import com.sc.wxyk.R;
import com.sc.wxyk.base.AutoSizeActivity;

public class MediaPlayerActivity extends AutoSizeActivity {

    private static final String TAG = "MediaPlayerActivity";

    public static void start(Context context, String url, String courseTitle, int duration, boolean isVideo, PlayRecordParams playRecordParams) {
        final Intent intent = new Intent(context, MediaPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", courseTitle);
        intent.putExtra("duration", duration);
        intent.putExtra("isVideo", isVideo);
        // The record parameters travel as a plain string extra, and a null argument stays a null
        // extra.
        intent.putExtra("recordParams", playRecordParams == null ? null : JSONObject.toJSONString(playRecordParams));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        setContentView(R.layout.activity_local_play);
        // The fragment comes from activity_local_play, so setContentView must run before this
        // lookup or there is nothing to find.
        MediaPlayerFragment mediaPlayerFragment = (MediaPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // If an extra is missing, duration falls back to 0 and isVideo to false.
        int duration = intent.getIntExtra("duration", 0);
        boolean isVideo = intent.getBooleanExtra("isVideo", false);
        String playRecordParams = intent.getStringExtra("recordParams");
        // The JSON string from start is parsed back into a PlayRecordParams object here.
        mediaPlayerFragment.setPlayerParams(url, title,
                duration, isVideo, JSONObject.parseObject(playRecordParams, PlayRecordParams.class));
        // Playback starts only after setPlayerParams, so the fragment already has its source and
        // settings.
        mediaPlayerFragment.startPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭
        LikeUtils.INSTANCE.releaseWebSocket();
    }
}
