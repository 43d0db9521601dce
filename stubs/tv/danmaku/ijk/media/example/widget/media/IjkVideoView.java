// Stand-in for the ijkplayer example's IjkVideoView (a player, not rebuilt): a black view that takes a
// media path and keeps the position asked for, but decodes nothing, so opening a path reports an error
// to its OnPlayStateListen and nothing ever plays.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.example.iface.OnPlayStateListen;

public class IjkVideoView extends FrameLayout {

    private OnPlayStateListen listener;
    private int position;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPlayStateListen(OnPlayStateListen listener) {
        this.listener = listener;
    }

    public void setVideoPath(String path) {
        position = 0;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onErrorListener();
                }
            }
        });
    }

    public void start() {
    }

    public void pause() {
    }

    public void seekTo(int msec) {
        position = msec;
    }

    public void stop() {
        position = 0;
    }

    public void release(boolean clearTargetState) {
        position = 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public int getCurrentPosition() {
        return position;
    }

    /** -1: the length is unknown, since nothing is decoded. */
    public int getDuration() {
        return -1;
    }
}
