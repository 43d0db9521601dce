/*
 * Texture-backed GL view for YUV frames: it sets up a GLES 2.0 GLRender, and setYUVData hands each
 * frame's planes to that renderer and then asks for a redraw.
 */
package com.sc.base.gltexture;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * YuV显示.
 */
public class JfGLTextureView extends GLTextureView {
    private GLRender glRender;

    public JfGLTextureView(Context context) {
        super(context);
        init();
    }

    public JfGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOpaque(false);
        setEGLContextClientVersion(2);
        setRenderer(glRender = new GLRender());
        // Nothing is drawn until setYUVData calls requestRender.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setYUVData(int w, int h, byte[] dataY, byte[] dataU, byte[] dataV) {
        glRender.upLoadYUV(w, h, dataY, dataU, dataV);
        requestRender();
    }
}
