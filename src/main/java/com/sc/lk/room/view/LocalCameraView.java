/*
 * A view that shows the local camera preview in a TextureView and drives the shared RoomCamera2
 * instance from the surface lifecycle. One instance is held through a weak reference.
 * getInstance(Context) reuses or recreates it, resets its translation, stops its media and
 * detaches it from any parent, so the caller can place it fresh. A three-value encoder format must
 * be set through setEncoderFormat or reLayout before the surface becomes available, because
 * starting the encoder reads it. Size changes restart the camera and encoder, and a destroyed
 * surface stops them.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.sc.lk.room.RoomCamera2;
import com.sc.lk.room.utils.EncoderUtils;
import com.sc.lk.room.utils.ViewUtils;

import java.lang.ref.WeakReference;

public class LocalCameraView extends BaseCameraView implements TextureView.SurfaceTextureListener, RoomCamera2.PreviewListener {
    private static final String TAG = "LocalCameraView";

    /**
     * A weak reference, so the view can be collected once nothing else holds it; getInstance then
     * builds a new one.
     */
    private static WeakReference<LocalCameraView> wfLocalCameraView;

    private int[] encoderFormat;

    public static LocalCameraView getInstance(Context context) {
        LocalCameraView localCameraView;
        if (wfLocalCameraView == null) {
            localCameraView = new LocalCameraView(context);
            wfLocalCameraView = new WeakReference<>(localCameraView);
        } else {
            localCameraView = wfLocalCameraView.get();
            if (localCameraView == null) {
                localCameraView = new LocalCameraView(context);
                wfLocalCameraView = new WeakReference<>(localCameraView);
            }
        }
        localCameraView.setTranslationX(0);
        localCameraView.setTranslationY(0);
        // Stopping here ensures a reused view never keeps a camera running from its previous
        // placement.
        localCameraView.stopMedia();
        ViewUtils.removeFromParent(localCameraView);
        return wfLocalCameraView.get();
    }

    /**
     * Returns null if no view was made, after destroy, or once the view has been collected.
     */
    public static LocalCameraView getInstance() {
        if (wfLocalCameraView != null) {
            return wfLocalCameraView.get();
        } else {
            return null;
        }
    }

    public static void destroy() {
        if (wfLocalCameraView != null) {
            LocalCameraView localCameraView = wfLocalCameraView.get();
            if (localCameraView != null) {
                localCameraView.stopMedia();
            }
            // Clearing the reference makes the next getInstance(Context) create a new view.
            wfLocalCameraView = null;
        }
    }

    public LocalCameraView(Context context) {
        super(context);
        init();
    }

    public LocalCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // textureView is inherited. Adding it at index 0 puts the preview beneath the base view's
        // other children.
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        addView(textureView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public LocalCameraView setEncoderFormat(int[] encoderFormat) {
        this.encoderFormat = encoderFormat;
        return this;
    }

    @Override
    public void reLayout(int w, int h, float x, float y) {
        super.reLayout(w, h, x, y);
        // The encoder format is recalculated from the new window size, so the next surface start
        // encodes at a size that suits it.
        encoderFormat = EncoderUtils.getFloatWindowBestFormat(w, h);
    }

    @Override
    public void stopMedia() {
        RoomCamera2.getInstance().stopCameraAndEncoder();
        super.stopMedia();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Log.e(TAG, "onSurfaceTextureAvailable:width=" + width + "-height=" + height);
        // Registering as preview listener before starting the camera lets onStartPreview hide the
        // placeholder once frames arrive.
        RoomCamera2.getInstance().setPreviewListener(this);
        RoomCamera2.getInstance().startCamera(getContext(), surfaceTexture);
        // encoderFormat must hold at least three values here.
        RoomCamera2.getInstance().startEncoder(encoderFormat[0], encoderFormat[1], encoderFormat[2]);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Log.e(TAG, "onSurfaceTextureSizeChanged:width=" + width + "-height=" + height);
        Log.e(TAG, "onSurfaceTextureSizeChanged:encoderFormat[0]=" + encoderFormat[0] + "-encoderFormat[1]=" + encoderFormat[1]);
        // The camera and encoder are stopped and then started again on the same surface, using the
        // current encoderFormat.
        RoomCamera2.getInstance().stopCameraAndEncoder();
        RoomCamera2.getInstance().startCamera(getContext(), surfaceTexture);
        RoomCamera2.getInstance().startEncoder(encoderFormat[0], encoderFormat[1], encoderFormat[2]);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Log.e(TAG, "onSurfaceTextureDestroyed");
        RoomCamera2.getInstance().stopCameraAndEncoder();
        // Returning false tells TextureView not to release the SurfaceTexture by itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onStartPreview() {
        // noVideoView is inherited and is hidden once the camera reports that preview has started.
        noVideoView.setVisibility(GONE);
    }
}
