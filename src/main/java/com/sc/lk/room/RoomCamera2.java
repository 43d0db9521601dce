/*
 * Runs the local classroom camera. It opens a camera into a SurfaceTexture preview, receives NV21
 * frames through one reused callback buffer, and hands each frame to a CameraEncoder built for a
 * crop size and bit rate. One lazily created instance keeps the camera, encoder, surface and
 * sizes, so a facing switch or frame-rate change can stop both and restart them with the last
 * settings. startCamera must run before startEncoder, because the encoder takes the preview width
 * and height that startCamera sets.
 */
package com.sc.lk.room;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import com.sc.base.utils.CameraUtil;
import com.sc.lk.room.task.CameraEncoder;
import com.sc.lk.room.view.BaseCameraView;
import com.sc.lk.room.view.LocalCameraView;

import java.util.List;

public class RoomCamera2 implements Camera.PreviewCallback {
    private static final String TAG = "RoomCamera2";
    private static RoomCamera2 instance;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    /**
     * frameRate starts at 10; width and height are set on the first open, and the crop size and
     * bit rate are kept from the last startEncoder call.
     */
    private int width, height, bitRate, cutWidth, cutHeight, mediaCount, frameRate = 10;
    private byte[] previewBuffer;
    private CameraEncoder encoder;
    private boolean isPreviewing;
    private PreviewListener listener;

    private RoomCamera2() {
    }

    public static RoomCamera2 getInstance() {
        if (instance == null) instance = new RoomCamera2();
        return instance;
    }

    private int frameRateByMediaCount(int mediaCount) {
        // More than 10 streams give 10, 6 to 10 give 15, and 5 or fewer give 20; for example, 7
        // open streams give 15.
        return mediaCount > 10 ? 10 : (mediaCount > 5 ? 15 : 20);
    }

    public void changeFrameRate(int mediaCount) {
        setMediaCount(mediaCount);
        int newFrameRate = frameRateByMediaCount(mediaCount);
        Log.e(TAG, "changeFrameRate：frameRate=" + newFrameRate);
        // The camera is restarted only when the rate really changes, a local view exists, and both
        // the camera and the encoder are open.
        if (frameRate != newFrameRate) {
            frameRate = newFrameRate;
            LocalCameraView localCameraView = LocalCameraView.getInstance();
            if (localCameraView == null) return;
            // In split-screen mode only the value is updated and the camera is not restarted. The new rate is
            // used on the next start.
            if (localCameraView.getMode() == BaseCameraView.MODE_SPLIT_SCREEN) return;
            if (camera != null && encoder != null) {
                Log.e(TAG, "changeFrameRate：camera && encoder");
                stopCameraAndEncoder();
                startCameraAndEncoder(localCameraView.getContext());
            }
        }
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
        Log.e(TAG, "setMediaCount=" + mediaCount);
    }

    public void mediaClose() {
        // Lowers the stored stream count by one and recomputes the rate; mediaOpen below does the
        // same upward.
        changeFrameRate(mediaCount - 1);
    }

    public void mediaOpen() {
        changeFrameRate(mediaCount + 1);
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setCameraFacing(Context context, boolean isFront) {
        // Does nothing until startCamera has stored a surface; otherwise it reopens the camera
        // with the new facing and restarts the encoder with the remembered crop size and bit rate.
        if (surfaceTexture == null) return;
        cameraId = isFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        stopCameraAndEncoder();
        startCamera(context, surfaceTexture);
        startEncoder(cutWidth, cutHeight, bitRate);
    }

    public boolean getCameraFacing() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void setPreviewListener(PreviewListener listener) {
        this.listener = listener;
    }

    public void startCamera(Context context, SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        try {
            Camera.Parameters parameters;
            // The first open configures the format, focus, size and buffer; a call on an already
            // open camera only stops the preview and reattaches the surface.
            if (camera == null) {
                camera = Camera.open(cameraId);
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
                setFocusMode(parameters);
                int[] resolution = getPreviewSize(parameters);
                width = resolution[0];
                height = resolution[1];
                Log.e(TAG, "previewSize:width=" + width + "-height=" + height);
                parameters.setPreviewSize(width, height);
                camera.setParameters(parameters);
                // NV21 uses 12 bits per pixel, so the buffer is width*height*3/2 bytes; at
                // 1280x720 that is 1,382,400 bytes.
                previewBuffer = new byte[width * height * 3 / 2];
                camera.addCallbackBuffer(previewBuffer);
                camera.setPreviewCallbackWithBuffer(this);
            } else {
                camera.stopPreview();
                parameters = camera.getParameters();
            }
            parameters.setRotation(CameraUtil.getCameraDisplayOrientation(context, cameraId));
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            Log.e(TAG, "startCamera:SurfaceTexture=" + surfaceTexture);
            // Any exception above is only logged, so on failure the listener is not called and
            // isPreviewing keeps its old value.
            if (listener != null) listener.onStartPreview();
            isPreviewing = true;
        } catch (Exception e) {
            Log.e(TAG, "startCamera:Exception:e=" + e.getLocalizedMessage());
        }
    }

    public void startEncoder(int cutWidth, int cutHeight, int bitRate) {
        this.cutWidth = cutWidth;
        this.cutHeight = cutHeight;
        this.bitRate = bitRate;
        // A new encoder is built on every call, using the preview size from the last startCamera.
        encoder = new CameraEncoder(width, height, cutWidth, cutHeight, bitRate);
        try {
            encoder.startEncoder();
        } catch (Exception e) {
            Log.e(TAG, "startEncoder:Exception:e=" + e.getLocalizedMessage());
        }
    }

    public void startCameraAndEncoder(Context context) {
        if (surfaceTexture != null) {
            startCamera(context, surfaceTexture);
            startEncoder(cutWidth, cutHeight, bitRate);
        }
    }

    public void stopCameraAndEncoder() {
        try {
            // With no open camera the method returns before the encoder step, so the encoder is
            // stopped only together with an open camera.
            if (camera == null) return;
            // The frame callback is removed before release, so no frame is delivered for the
            // released camera.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            isPreviewing = false;
            camera = null;
            if (encoder == null) return;
            encoder.stopEncoder();
            encoder = null;
        } catch (Exception e) {
            Log.e(TAG, "stopCamera:Exception:e=" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (encoder != null) encoder.encoder(data);
        // Hands the same array back to the camera after every frame; the next frame is written
        // into it.
        camera.addCallbackBuffer(previewBuffer);
    }

    private int[] getPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : sizes) {
            Log.e(TAG, "SupportedPreviewSizes:width=" + size.width + "-height=" + size.height);
        }
        // Supported sizes are only logged; the returned preview size is always 1280x720.
        return new int[]{1280, 720};
    }

    private void setFocusMode(Camera.Parameters parameters) {
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is preferred and auto focus comes second; if neither is
        // supported, the camera's default mode is kept. cancelAutoFocus uses the camera field,
        // which startCamera opens before calling this.
        if (focusModes.size() > 0) {
            boolean mIsContinus = true;
            for (int i = 0; i < focusModes.size(); i++) {
                if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(focusModes.get(i))) {
                    //第一选择对焦模式
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.cancelAutoFocus();
                    mIsContinus = false;
                    break;
                }
            }
            if (mIsContinus) {
                for (int j = 0; j < focusModes.size(); j++) {
                    if (Camera.Parameters.FOCUS_MODE_AUTO.equals(focusModes.get(j))) {
                        //第二选择对焦模式
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        break;
                    }
                }
            }
        }
    }

    public void setCameraId(boolean isFront) {
        // Only changes the id used on the next open, without restarting the camera as
        // setCameraFacing does.
        cameraId = isFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * 判断相机是否可用（正在预览时直接视为可用）
     */
    public boolean hasPermission() {
        if (isPreviewing) {
            return true;
        }
        // Camera.open() with no argument opens the first back-facing camera; it is released at
        // once, and any failure to open it or set its parameters gives false.
        boolean canUse = true;
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters mParameters = camera.getParameters();
            camera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        if (camera != null) camera.release();
        return canUse;
    }

    public interface PreviewListener {
        void onStartPreview();
    }
}
