/*
 * Runs a bound screen-capture session that mirrors the device screen into a video encoder. A
 * client binds, gets this service through LocalBinder, passes in a MediaProjection with
 * setMediaProjection and then calls startScreenRecode. That call tells the native layer that
 * sharing has begun and what its size is, creates the encoder's input surface and draws the screen
 * into it through a virtual display. onDestroy stops the projection and releases the display and
 * the encoder. Orientation changes are forwarded as local events.
 */
package com.sc.lk.room;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.Surface;

import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.EncodeTask;
import com.sc.lk.room.utils.ViewUtils;

import java.io.IOException;

public class RoomService extends Service {

    private static final String TAG = "RoomService";
    private LocalBinder localBinder;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;

    @Override
    public IBinder onBind(Intent intent) {
        return localBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        localBinder = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        stopScreenRecode();
        super.onDestroy();
    }

    /**
     * Call this before startScreenRecode, which uses mediaProjection without a null check.
     */
    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CONFIG_CHANGE, newConfig.orientation));
    }

    /**
     * The native layer is told about the share and its size before the encoder surface exists. An
     * IOException from the encoder is only logged.
     */
    public void startScreenRecode() {
        JniManager.getInstance().startShareScreen();
        int[] size = ViewUtils.getScreenRecodeSize();
        int width = size[0];
        int height = size[1];
        int dpi = ViewUtils.getDpi();
        JniManager.getInstance().sendShareScreenSize(width, height);
        Surface surface;
        try {
            surface = EncodeTask.getInstance().createInputSurface(width, height, 4);
            // The virtual display draws into the encoder's surface at the same width and height
            // that were sent to the native layer.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecode", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, surface, null, null);
            EncodeTask.getInstance().start();
        } catch (IOException e) {
            Log.e(TAG, "IOException:" + e.getLocalizedMessage());
        }
    }

    /**
     * Each step is guarded and any exception is caught, so onDestroy always reaches
     * super.onDestroy.
     */
    private void stopScreenRecode() {
        try {
            if (mediaProjection != null) {
                mediaProjection.stop();
            }
            if (virtualDisplay != null) {
                virtualDisplay.release();
            }
            EncodeTask.getInstance().release();
        } catch (Exception e) {
            Log.e(TAG, "stopScreenRecode:e=" + e.toString());
        }
    }

    /**
     * Gives a client in the same process a direct reference to the running service.
     */
    public class LocalBinder extends Binder {
        public RoomService getService() {
            return RoomService.this;
        }
    }
}
