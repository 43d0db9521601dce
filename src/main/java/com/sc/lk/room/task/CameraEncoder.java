/*
 * Converts camera preview frames to H.264 with a MediaCodec and pushes every encoded frame to the
 * native media engine. startEncoder configures and starts the codec. encoder is then called per
 * frame to crop the NV21 input into a reused NV12 buffer, feed it, and drain whatever output is
 * ready, and stopEncoder releases the codec. All three hold the object lock, so a frame is never
 * fed to a codec that another thread is stopping.
 */
package com.sc.lk.room.task;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.sc.lk.room.RoomCamera2;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.EncoderUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes the camera's NV21 frames of width x height, cut to cutWidth x cutHeight, to H.264 at
 * bitRate kbit/s and hands each encoded frame to the media engine.
 */
public class CameraEncoder {

    private static final String MIME = "video/avc";

    private final int width;
    private final int height;
    private final int cutWidth;
    private final int cutHeight;
    private final int bitRate;
    private final byte[] nv12;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private MediaCodec codec;

    public CameraEncoder(int width, int height, int cutWidth, int cutHeight, int bitRate) {
        this.width = width;
        this.height = height;
        this.cutWidth = cutWidth;
        this.cutHeight = cutHeight;
        this.bitRate = bitRate;
        // NV12 has a full-size luma plane and a half-size interleaved chroma plane, so 640x480
        // needs 640*480*3/2 = 460800 bytes.
        nv12 = new byte[cutWidth * cutHeight * 3 / 2];
    }

    public synchronized void startEncoder() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME, cutWidth, cutHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        // bitRate is in kbit/s and the codec wants bit/s, so 800 becomes 800000.
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, RoomCamera2.getInstance().getFrameRate());
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, EncoderUtils.KEY_I_FRAME_INTERVAL);
        codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
    }

    /**
     * Called for each preview frame; frames that find no free input buffer are dropped.
     */
    public synchronized void encoder(byte[] nv21) {
        // Frames arriving before startEncoder or after stopEncoder are ignored.
        if (codec == null) {
            return;
        }
        JniManager.getInstance().nv21CutterToNv12(nv21, nv12, width, height, cutWidth, cutHeight, null, null, null);
        // A timeout of 0 means no waiting, so a busy codec never stalls the camera thread.
        int in = codec.dequeueInputBuffer(0);
        if (in >= 0) {
            ByteBuffer buffer = codec.getInputBuffer(in);
            buffer.clear();
            buffer.put(nv12);
            // Presentation time is in microseconds, taken from the monotonic nanosecond clock.
            codec.queueInputBuffer(in, 0, nv12.length, System.nanoTime() / 1000, 0);
        }
        int out;
        // Output is also polled without waiting; the loop ends at the first negative return and
        // leaves later output for the next frame's call.
        while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
            ByteBuffer buffer = codec.getOutputBuffer(out);
            // A fresh array per frame, sized to the encoded data only.
            byte[] h264 = new byte[info.size];
            buffer.position(info.offset);
            buffer.get(h264);
            codec.releaseOutputBuffer(out, false);
            JniManager.getInstance().getNativeMethod().videoData(h264, cutHeight, cutWidth);
        }
    }

    public synchronized void stopEncoder() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
    }
}
