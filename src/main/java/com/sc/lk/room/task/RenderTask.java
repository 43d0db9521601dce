/*
 * Keeps the latest YUV frame for each video stream and pushes it to that stream's GL texture view
 * about every 50 ms from a background thread. Streams are keyed by MediaType.keyConvert(userId,
 * mediaSourceType). Frames from render() and views from put() are matched on that key, and only
 * keys that have both are drawn. Map access is synchronized on the singleton so the render loop
 * never sees a half-updated map. startRender must run before anything is shown; stopRender ends
 * the loop and forgets all views and frames.
 */
package com.sc.lk.room.task;

import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;

import com.sc.base.gltexture.JfGLTextureView;
import com.sc.lk.education.jni.MediaType;
import com.sc.lk.room.RoomActivity;

public class RenderTask {

    private static final String TAG = "RenderTask";

    private Handler handler;
    private LongSparseArray<JfGLTextureView> viewArray = new LongSparseArray<>();
    /**
     * Holds one frame per key, overwritten rather than queued, so frames that arrive between two
     * passes of the loop are never shown.
     */
    private LongSparseArray<Yuv> yuvArray = new LongSparseArray<>();
    private RenderThread thread;


    private static class InstanceHolder {
        private static final RenderTask singleton = new RenderTask();
    }

    public static RenderTask getInstance() {
        return InstanceHolder.singleton;
    }

    private RenderTask() {

    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private static class Yuv {
        public int width;
        public int height;
        public byte[] y;
        public byte[] u;
        public byte[] v;
    }


    /**
     * Keeps the plane arrays as given. The loop sends whatever arrays are held for a key when it
     * next wakes.
     */
    public synchronized void render(int width, int height, byte[] y, byte[] u, byte[] v, int userId, int mediaSourceType) {
        long key = MediaType.keyConvert(userId, mediaSourceType);
        Yuv yuv = yuvArray.get(key);
        if (yuv == null) {
            yuv = new Yuv();
            yuvArray.append(key, yuv);
        }
        yuv.width = width;
        yuv.height = height;
        yuv.y = y;
        yuv.u = u;
        yuv.v = v;
    }


    /**
     * Starts a thread only when none is held. After stopRender nulls the field, a later call
     * starts a fresh thread.
     */
    public void startRender() {
        if (thread == null) {
            thread = new RenderThread();
            thread.start();
        }
    }

    /**
     * setStop only clears the loop flag. The old thread finishes its current pass and sleep before
     * it exits.
     */
    public synchronized void stopRender() {
        if (thread != null) {
            thread.setStop();
        }
        viewArray.clear();
        yuvArray.clear();
        thread = null;
    }


    private class RenderThread extends Thread {

        private boolean isStart;

        @Override
        public void run() {
            isStart = true;

            while (isStart) {
                //渲染
                synchronized (RenderTask.this) {
                if (viewArray.size() != 0) {
                    // Walks viewArray by index and draws only where the same key also has a frame
                    // in yuvArray.
                    for (int i = 0; i < viewArray.size(); i++) {
                        long key = viewArray.keyAt(i);
                        JfGLTextureView view = viewArray.get(key);
                        Yuv yuv = yuvArray.get(key);
                        if (view != null && yuv != null) {
                            view.setYUVData(yuv.width, yuv.height, yuv.y, yuv.u, yuv.v);

                            if (handler != null) {
                                // A tag on a view marks that its first frame is awaited: it is
                                // sent once as HANDLER_MSG_WHAT_HIDDEN_ICON and then cleared so it
                                // is not sent again.
                                Object tag = view.getTag();
                                if (tag != null) {
                                    handler.sendMessage(handler.obtainMessage(RoomActivity.HANDLER_MSG_WHAT_HIDDEN_ICON, tag));
                                    view.setTag(null);
                                }
                            }
                        }
                    }
                }
                }

                try {
                    // The sleep is outside the lock, so render, put and remove can run between
                    // passes. 50 ms allows at most about 20 pushes per second per view.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Log.e(TAG, "InterruptedException=" + e.toString());
                }
            }
        }

        private void setStop() {
            isStart = false;
        }
    }

    /**
     * Dropping both the view and the frame stops the loop from drawing this stream on its next
     * pass.
     */
    public synchronized void remove(int userId, int mediaSourceType) {
        long key = MediaType.keyConvert(userId, mediaSourceType);
        viewArray.remove(key);
        yuvArray.remove(key);
    }

    public synchronized void put(int uid, int mediaSourceType, JfGLTextureView view) {
        long key = MediaType.keyConvert(uid, mediaSourceType);
        viewArray.put(key, view);
    }


}
