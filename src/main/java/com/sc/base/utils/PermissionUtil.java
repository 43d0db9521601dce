/*
 * Tests microphone access by actually recording: a mono 16-bit 44100 Hz AudioRecord is started and
 * one buffer is read, and the result is true only when recording starts and the read yields bytes.
 * Every failure path returns false, and the finally block releases the recorder whenever it was
 * constructed.
 */
package com.sc.base.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 权限的实际可用性检查。
 */
public class PermissionUtil {

    /**
     * 麦克风能否真正录音：开始录音并读到数据才算有权限（有的系统授权了也录不到）。
     */
    public static boolean hasVoicePermission() {
        int sampleRate = 44100;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // A negative value is an error code for an unsupported format, so it counts as no access.
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            byte[] data = new byte[bufferSize];
            return record.read(data, 0, data.length) > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }
}
