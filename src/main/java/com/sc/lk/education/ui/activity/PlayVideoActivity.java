/*
 * Shows a title bar, a price label and a VideoView with the system MediaController, then ties a
 * self-reposting Handler task to the foreground. onResume starts playback and schedules the first
 * tick; onPause cancels the pending tick and pauses the video. Each tick asks the presenter for a
 * heartbeat and a charge only while the video is playing, then schedules the next tick. The
 * presenter's replies come back through showContent, where one case ends the loop, stops the video
 * and opens a dialog.
 */
package com.sc.lk.education.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonElement;
import com.sc.lk.education.R;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.presenter.im.WatchVideoContract;
import com.sc.lk.education.presenter.main.WatchVideoPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.CommomTitleView;

/**
 * Plays a cloud video ("key1" url, "key2" name, "key3" price). Every 30 seconds of playing sends a
 * watch heartbeat and charges those seconds to the school; when the school cannot pay, playing
 * stops and the shortage is shown.
 */
public class PlayVideoActivity extends RootActivity<WatchVideoPresenter> implements WatchVideoContract.View,
        CommomTitleView.OnClickByTitleAction {

    /**
     * Tick spacing in ms: 30 * 1000 = 30000. The charge sent is HEART_INTERVAL / 1000, so 60 *
     * 1000, for example, would both slow the ticks and charge "60" each time.
     */
    private static final long HEART_INTERVAL = 30 * 1000;
    private VideoView videoView;
    private String nfrId;
    /**
     * Built on the thread that constructs the activity, which is the main thread, so heart runs
     * there and may touch videoView.
     */
    private final Handler heartHandler = new Handler();
    private final Runnable heart = new Runnable() {
        @Override
        public void run() {
            // A video paused from the controller is skipped, but the loop keeps running. Example:
            // after a resume the video plays for 45 s and is then paused from the controller; the
            // 30 s tick charges "30" and the 60 s tick charges nothing.
            if (videoView.isPlaying()) {
                mPresenter.watchHeart(nfrId, "");
                mPresenter.chargePiont(nfrId, String.valueOf(HEART_INTERVAL / 1000));
            }
            // Rescheduling happens even when nothing was sent. Only removeCallbacks in onPause or
            // showContent ends the loop.
            heartHandler.postDelayed(this, HEART_INTERVAL);
        }
    };

    public static void startForResult(Activity context, String url, String name, String price, boolean isBuy,
                                      String nfrId, ResponseQueryCloudList.QueryCloudBean bean, String nickName, String netClassName) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("key1", url);
        intent.putExtra("key2", name);
        intent.putExtra("key3", price);
        intent.putExtra("key4", isBuy);
        intent.putExtra("key5", nfrId);
        intent.putExtra("key6", bean);
        intent.putExtra("key7", nickName);
        intent.putExtra("key8", netClassName);
        // The caller's onActivityResult sees request code 10.
        context.startActivityForResult(intent, 10);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_play_video_;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ScreenUtils.setWindowStatusBarColor(this, Color.BLACK, false);
        nfrId = getIntent().getStringExtra("key5");
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, getIntent().getStringExtra("key2"));
        titleView.setOnClickByTitleAction(this);
        ((TextView) findViewById(R.id.price)).setText("价格：" + getIntent().getStringExtra("key3"));
        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("key1")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
        // The first tick comes a full interval after each resume, and onPause drops the pending
        // tick. A stay of under 30 s in the foreground therefore sends no charge.
        heartHandler.postDelayed(heart, HEART_INTERVAL);
    }

    @Override
    protected void onPause() {
        heartHandler.removeCallbacks(heart);
        videoView.pause();
        super.onPause();
    }

    @Override
    public void showContent(JsonElement jsonElement, int type) {
        // Only a type 2 reply whose element is null acts here; every other reply is ignored.
        if (type == 2 && jsonElement == null) {
            heartHandler.removeCallbacks(heart);
            videoView.stopPlayback();
            SureCancelDialogFragment.buyServiceDialog(getSupportFragmentManager(), 3, null, null);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    @Override
    public void onClickRight(View view) {
    }
}
