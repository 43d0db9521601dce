/*
 * Puts public native_ methods in front of private native audio calls on a lazily created
 * singleton, and passes playback progress from native code to one registered listener.
 * getSignleCase is synchronized, so concurrent first calls create a single instance. The listener
 * field is static while its setter is an instance method, so the last listener set replaces any
 * earlier one for all callers.
 */
package com.sc.lk.education.jni;

import android.util.Log;

public class VoiceControlUnit {
    private static String TAG="VoiceControlUnit";
    public  static VoiceControlUnit m = null;

    public static synchronized VoiceControlUnit getSignleCase() {
        if (m == null) {
            m = new VoiceControlUnit();
        }
        return m;
    }

    /**
     * The int status from the native call is discarded here, as in the pause, seek and stop
     * wrappers.
     */
    public void native_play() {
        play();
    }
    public void native_pause(int x) {
        pause(x);
    }
    public void native_seek(int x) {
        seek(x);
    }
    public void native_stop() {
        stop();
    }
    public int native_get_time_length() {
        return get_time_length();
    }


    /**
     * 录音
     */
    public void native_sms_voice_record(String file) {
        sms_voice_record(file);
    }

    public void native_sms_voice_record_delete() {
        sms_voice_record_delete();
    }

    public void native_sms_voice_play(String file) {
        sms_voice_play(file);
    }
    public int native_getFileTime(String file) {
        return getFileTime(file);
    }

    /**
     * 播放 的回调(通知处理)
     *
     * @param curr  当前播放时间
     * @param total 总时间
     */
    public static void play_progress(int curr, int total) {
        Log.e(TAG,"curr="+curr+"**total="+total);
        // Copied to a local first so a listener cleared between the null check and the call cannot
        // cause a NullPointerException; with no listener, the update is simply dropped.
        OnUpdateProgress progress = onUpdateProgress;
        if (progress != null)
            progress.setOnUpdateProgress(curr, total);
    }
    /**
     * 播放 的回调  接口
     */
    public interface OnUpdateProgress {
        public void setOnUpdateProgress(int curr, int total);
    }
    private static OnUpdateProgress onUpdateProgress;
    public void setOnUpdateProgress(OnUpdateProgress progress) {
        onUpdateProgress = progress;
    }

    // native code
    private native int stop();
    private native int play();
    private native int pause(int x);
    private native int seek(int x);
    private native int get_time_length();

    private native void sms_voice_record(String file);
    private native void sms_voice_record_delete();
    private native void sms_voice_play(String file);
    private native int getFileTime(String file);

}
