/*
 * A floating window that plays one shared audio or video file in an IjkVideoView and keeps the
 * shared play state in msg: playStatus (1 means playing, 0 means paused) and playSecond (position
 * in whole seconds). startMediaData must be called first. It stores entity, seeds msg, sets the
 * path and starts loading. When the player is ready, onPreparedListener sizes the seek bar in
 * milliseconds and applies msg through setPlayStatusSecond. While the file plays, a Handler
 * message repeats every second to refresh the seek bar and msg.playSecond. Pausing, stopping and
 * completion cancel it. Local play, pause and seek actions send msg through JniManager, and the
 * controls react only when DataManager.isGrant() is true.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.MediaDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.view.base.BaseFloatWindowView;

import tv.danmaku.ijk.media.example.iface.OnPlayStateListen;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

/**
 * 播放视频类
 */
public class RoomVideoView extends BaseFloatWindowView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        OnPlayStateListen, Handler.Callback {

    private static final String TAG = "RoomVideoView";
    private View audioGifView;
    private IjkVideoView videoView;

    private ImageView playBtn;
    private TextView totalTime;
    private TextView progressTime;
    private SeekBar seekBar;
    private Handler handler;

    private TextView titleView;

    private static final int MSG_WHAT_PROGRESS = 1;
    /**
     * Start margin of the play button while the window is maximized: 30dp converted to pixels in
     * init.
     */
    private int maxMargin;
    /**
     * Holds the live status and position. getFileDataEntity copies it back into entity, and local
     * actions send it through JniManager.
     */
    public NativeEvent.PlaySecondStatusMessage msg;
    public MediaDataEntity entity;
    /**
     * Set only by startMediaData, from entity.viewType.
     */
    private boolean isAudio;

    public RoomVideoView(Context context) {
        super(context);
        init();
    }

    public RoomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //设置圆角
        setRadius(10);
        maxMargin = ScreenUtils.dip2px(this.getContext(), 30);
        msg = new NativeEvent.PlaySecondStatusMessage();
        LayoutInflater.from(getContext()).inflate(R.layout.room_live_video_layout, this, true);
        titleView = (TextView) findViewById(R.id.titleView);
        findViewById(R.id.minView).setOnClickListener(this);
        findViewById(R.id.maxView).setOnClickListener(this);
        findViewById(R.id.closeView).setOnClickListener(this);

        playBtn = (ImageView) findViewById(R.id.playBtn);
        playBtn.setOnClickListener(this);
        totalTime = (TextView) findViewById(R.id.totalTime);
        progressTime = (TextView) findViewById(R.id.progressTime);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // Seeking is allowed only if the user had the grant when the view was built;
        // setSeekBarEnable can change this later.
        seekBar.setEnabled(DataManager.isGrant());

        if (Constants.isPad) {
            seekBar.setProgressDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable
                    .layer_list_media_player_seek_bar_pad));
            seekBar.setThumb(ContextCompat.getDrawable(this.getContext(), R.drawable
                    .layer_list_media_player_seek_bar_thumb_pad));
        } else {
            seekBar.setProgressDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable
                    .layer_list_media_player_seek_bar));
            seekBar.setThumb(ContextCompat.getDrawable(this.getContext(), R.drawable
                    .layer_list_media_player_seek_bar_thumb));
        }

        // The view itself is the callback, so handleMessage runs the one-second progress loop.
        handler = new Handler(this);
        videoView = (IjkVideoView) findViewById(R.id.videoView);
        videoView.setOnPlayStateListen(this);
        audioGifView = findViewById(R.id.audioGifView);
    }

    /**
     * 初始化
     */
    public void startMediaData(MediaDataEntity entity) {
        // entity must be set before getFileDataEntity is called, because that method writes into
        // it without a null check.
        this.entity = entity;
        titleView.setText(entity.fileName);
        // Seeding msg lets onPreparedListener restore the saved state once loading ends; for
        // example, playSecond 42 becomes a seek to 42000 ms.
        msg.viewLevel = entity.viewLevel;
        msg.playStatus = entity.playStatus;
        msg.playSecond = entity.playSecond;


        // "5" 音频, "6" 视频
        switch (entity.viewType) {
            // Audio files are marked not scalable and show audioGifView. A viewType other than "5"
            // or "6" matches no case, so no path is set and isAudio keeps its old value.
            case "5":
                isAudio = true;
                setTag(R.id.viewTagScaleAble, false);
                audioGifView.setVisibility(VISIBLE);
                videoView.setVideoPath(entity.fileAddress);
                // Playback starts before preparation, but onPreparedListener later pauses it again
                // if msg.playStatus is not 1.
                videoView.start();
                break;
            case "6":
                isAudio = false;
                setTag(R.id.viewTagScaleAble, true);
                audioGifView.setVisibility(INVISIBLE);
                videoView.setVideoPath(entity.fileAddress);
                videoView.start();
                break;
        }

    }


    @Override
    public FileDataEntity getFileDataEntity() {
        // Refreshes the entity with the latest status and second so that the returned object
        // matches current playback.
        entity.playSecond = msg.playSecond;
        entity.playStatus = msg.playStatus;
        return entity;
    }

    /**
     * Seeks first and then starts or pauses; any status other than 1 pauses. Unlike the click and
     * seek-bar paths, this method sends nothing through JniManager.
     */
    public void setPlayStatusSecond(int status, int second) {
        msg.playStatus = status;
        msg.playSecond = second;
        seekTo(second);
        if (status == 1) {
            start();
        } else {
            pause(false);
        }
    }

    /**
     * isEndPlay rewinds to 0, and only completion passes it as true.
     */
    private void pause(boolean isEndPlay) {
        msg.playStatus = 0;
        if (isEndPlay) {
            videoView.seekTo(0);
        }
        videoView.pause();
        playBtn.setImageResource(R.mipmap.icon_power_point_play);
        handler.removeMessages(MSG_WHAT_PROGRESS);
    }

    private void start() {
        msg.playStatus = 1;
        videoView.start();
        playBtn.setImageResource(R.mipmap.icon_power_point_pause);
        // Removing the message before posting keeps a single loop running, because each run
        // reschedules itself and repeated start calls would otherwise stack loops.
        handler.removeMessages(MSG_WHAT_PROGRESS);
        handler.sendEmptyMessage(MSG_WHAT_PROGRESS);
    }


    private void seekTo(int second) {
        // Converts seconds to the player's milliseconds: 42 becomes 42000.
        videoView.seekTo(second * 1000);
    }

    @Override
    public void onClick(View v) {
        // Without the grant, every button is ignored, including close, max and min.
        if (!DataManager.isGrant()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.closeView) {
            LocalEvent.sendMessage(new EventInfo<String>(LocalEvent.TYPE_WINDOW_DEL, msg.viewLevel));
        } else if (id == R.id.maxView) {
            // Requests the opposite of the current maximized state.
            LocalEvent.sendMessage(new EventInfo<Boolean>(LocalEvent.TYPE_WINDOW_MAX, !isMax()));
        } else if (id == R.id.minView) {
            LocalEvent.sendMessage(new EventInfo<Boolean>(LocalEvent.TYPE_WINDOW_MIN, true));
        } else if (id == R.id.playBtn) {
            if (msg.playStatus == 1) {
                pause(false);
            } else {
                start();
            }
            // Truncates milliseconds to whole seconds: 42750 becomes 42.
            msg.playSecond = videoView.getCurrentPosition() / 1000;
            JniManager.getInstance().sendPlaySecondStatus(msg);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds because onPreparedListener set the seek bar max to the
        // duration. A drag always resumes playback, even from a paused state.
        videoView.seekTo(seekBar.getProgress());
        start();
        msg.playSecond = videoView.getCurrentPosition() / 1000;
        JniManager.getInstance().sendPlaySecondStatus(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_PROGRESS:
                Log.e(TAG, "handleMessage:msg.what=" + msg.what);
                // Skips the update while the duration reads -1, but still reschedules, so the loop
                // keeps running until a pause, stop or completion removes it.
                if (videoView.getDuration() != -1) {
                    setProgress(videoView.getCurrentPosition());
                }
                handler.sendEmptyMessageDelayed(MSG_WHAT_PROGRESS, 1000);
                break;
        }
        return false;
    }

    @Override
    public void onPreparedListener() {
        Log.e(TAG, "onPreparedListener");
        final int duration = videoView.getDuration();
        totalTime.setText(ToolUtils.time2String(duration));
        // A maximum in milliseconds makes seek bar progress map directly to videoView.seekTo.
        seekBar.setMax(duration);
        // Shows the saved position before setPlayStatusSecond seeks there and applies the saved
        // status.
        setProgress(this.msg.playSecond * 1000);
        Log.e(TAG, "onPreparedListener:duration=" + duration);
        Log.e(TAG, "onPreparedListener:msg.playSecond=" + this.msg.playSecond);
        setPlayStatusSecond(this.msg.playStatus, this.msg.playSecond);
    }

    @Override
    public void onErrorListener() {
        Log.e(TAG, "onErrorListener");
    }

    @Override
    public void onCompletionListener() {
        Log.e(TAG, "onCompletionListener");
        // On completion the position resets to 0 and pause(true) rewinds, leaving msg at status 0
        // and second 0; nothing is sent through JniManager.
        setProgress(0);
        pause(true);
    }

    private void setProgress(int progress) {
        seekBar.setProgress(progress);
        // Every displayed position also updates msg.playSecond, so 65300 ms records 65.
        this.msg.playSecond = progress / 1000;
        progressTime.setText(ToolUtils.time2String(progress));
    }


    @Override
    public void maxLayout() {
        super.maxLayout();
        // maxLayout, unMaxLayout and setMax all keep the play button margin and the maxView icon
        // in step with isMax.
        setPlayBtnMarginStart(maxMargin);
        setMaxViewDrawable();
    }

    @Override
    public void unMaxLayout() {
        super.unMaxLayout();
        setPlayBtnMarginStart(0);
        setMaxViewDrawable();
    }

    @Override
    public void setMax(boolean max) {
        super.setMax(max);
        setPlayBtnMarginStart(max ? maxMargin : 0);
        setMaxViewDrawable();
    }


    @Override
    public void destroyView() {
        super.destroyView();
        destroy();
    }

    private void setPlayBtnMarginStart(int val) {
        // The cast requires the play button's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        params.setMarginStart(val);
        playBtn.setLayoutParams(params);
    }

    /**
     * Halts playback and the progress loop but keeps the player; destroy also releases it.
     */
    public void stop() {
        videoView.stop();
        handler.removeMessages(MSG_WHAT_PROGRESS);
    }

    public void setSeekBarEnable(boolean b) {
        seekBar.setEnabled(b);
    }

    /**
     * destroyView calls this after the base class teardown.
     */
    public void destroy() {
        stop();
        videoView.release(true);
    }

    public boolean isAudio() {
        return isAudio;
    }

    private void setMaxViewDrawable() {
        ((ImageView) findViewById(R.id.maxView)).setImageResource(isMax() ? R.drawable.fullscreen2 : R.drawable
                .fullscreen1);
    }

}
