/*
 * Plays one bundled trophy sound at a time through a lazily created shared MediaPlayer. The
 * completion listener stops and releases the player and clears the field, so the next call builds
 * a fresh one. While a sound is playing, playTrophyAudio sees a non-null player and does nothing.
 */
package com.sc.lk.education.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.sc.lk.education.R;

public class MediaPlayerUtils {

    /**
     * Declared volatile so the double-checked creation publishes a fully set-up player to other
     * threads.
     */
    private static volatile MediaPlayer mediaPlayer;
    private MediaPlayerUtils(){}
    private static MediaPlayer getInstance(Context context) {
        if (mediaPlayer == null) {
            synchronized (MediaPlayerUtils.class) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(context, R.raw.trophysound);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();
                            mediaPlayer = null;
                        }
                    });
                }
            }

        }
        return mediaPlayer;
    }

    public static void playTrophyAudio(Context context) {
        if (mediaPlayer == null) {
            getInstance(context).start();
        }
    }
}
