/*
 * Keeps a full-size JfGLTextureView at child index 0 and hands it to the RenderTask singleton,
 * keyed by the inherited userId and the value 1, when media starts, taking it back out when media
 * stops.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.sc.base.gltexture.JfGLTextureView;
import com.sc.lk.room.task.RenderTask;

public class RemoteCameraView extends BaseCameraView {
    private static final String TAG = "RemoteCameraView";

    public RemoteCameraView(Context context) {
        super(context);
        init();
    }

    public RemoteCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textureView = new JfGLTextureView(getContext());
        addView(textureView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void startMedia() {
        // Drops any entry left from an earlier start before registering again.
        removeFromRender();
        textureView.setTag(this);
        textureView.setVisibility(View.GONE);
        RenderTask.getInstance().put(userId, 1, (JfGLTextureView) textureView);
        super.startMedia();
    }

    @Override
    public void stopMedia() {
        removeFromRender();
        super.stopMedia();
    }

    private void removeFromRender(){
        // Skips removal while userId is still null, since there is no key to remove under.
        if (userId != null) {
            RenderTask.getInstance().remove(userId, 1);
        }
    }
}
