/*
 * A singleton that turns a surface-fed MediaCodec into a stream of H.264 frames for the native
 * engine. The calls must go in order. createInputSurface creates and configures the codec and
 * returns its surface. start launches the codec and a drain thread running run(). release ends the
 * thread before stopping and freeing the codec. run() copies each ready output buffer into an
 * array and passes it on until running is cleared.
 */
package com.sc.lk.room.task;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.EncoderUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes the shared screen to H.264: the screen is drawn into the encoder's input surface, and a
 * thread hands each encoded frame to the media engine.
 */
public class EncodeTask implements Runnable {

    private static final String TAG = "EncodeTask";
    private static final String MIME = "video/avc";
    /**
     * Each poll waits at most 10 ms, so the drain loop rechecks running at least that often.
     */
    private static final int TIMEOUT_US = 10000;

    private static EncodeTask instance;

    private MediaCodec codec;
    private int width;
    private int height;
    /**
     * Written by the thread calling release and read by the drain thread.
     */
    private volatile boolean running;
    private Thread thread;

    private EncodeTask() {
    }

    public static synchronized EncodeTask getInstance() {
        if (instance == null) {
            instance = new EncodeTask();
        }
        return instance;
    }

    /**
     * Sets the encoder up for width x height at frameRate frames a second, with about two bits a
     * pixel and second, and gives the surface to draw the screen into.
     */
    public synchronized Surface createInputSurface(int width, int height, int frameRate) throws IOException {
        this.width = width;
        this.height = height;
        MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // For example, 1280x720 gives 1280*720*2 = 1843200 bit/s.
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, EncoderUtils.KEY_I_FRAME_INTERVAL);
        codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec requires the input surface to be created after configure and before start.
        return codec.createInputSurface();
    }

    public synchronized void start() {
        // Depends on createInputSurface having created the codec.
        codec.start();
        running = true;
        thread = new Thread(this, TAG);
        thread.start();
    }

    @Override
    public void run() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (running) {
            int out = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            // A negative value means no buffer within the timeout or a status code; either way the
            // loop goes round again.
            if (out < 0) {
                continue;
            }
            ByteBuffer buffer = codec.getOutputBuffer(out);
            byte[] h264 = new byte[info.size];
            buffer.position(info.offset);
            buffer.get(h264);
            codec.releaseOutputBuffer(out, false);
            JniManager.getInstance().getNativeMethod().videoData(h264, height, width);
        }
    }

    public synchronized void release() {
        // Clearing running and joining first means the drain thread has left its loop before the
        // codec is stopped and released.
        running = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Log.e(TAG, "release:e=" + e);
            }
            thread = null;
        }
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
    }
}
