/*
 * Draws a YUV frame stored as three separate planes onto a GL surface. A producer thread hands
 * over plane buffers and sizes through upLoadYUV, and on each onDrawFrame the GL thread uploads
 * them into three single-channel textures and has GlRectDrawer fill the viewport with them. Both
 * methods are synchronized on the renderer, so a draw never mixes one frame's buffers with another
 * frame's sizes.
 */
package com.sc.base.gltexture;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.sc.education.yuv.GlRectDrawer;
import com.sc.education.yuv.GlUtil;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL渲染类.
 */
public class GLRender implements GLSurfaceView.Renderer {
    private GlRectDrawer mDrawer = new GlRectDrawer();
    /**
     * Y, U and V planes in that order; plane i is uploaded to texture unit i.
     */
    private ByteBuffer[] yuv = new ByteBuffer[3];
    /**
     * Chroma planes are half the luma size in each dimension, as in 4:2:0 layouts.
     */
    private int[] planeWidths = new int[3];
    private int[] planeHeights = new int[3];

    private int[] yuvTextures;

    private int renderWidth;
    private int renderHeight;

    GLRender() {
    }

    /**
     * The arrays are wrapped, not copied, so the caller must not refill them before the frame is
     * drawn. Integer division: a 641x481 frame gives 320x240 chroma planes.
     */
    synchronized void upLoadYUV(int w, int h, byte[] dataY, byte[] dataU, byte[] dataV) {
        yuv[0] = ByteBuffer.wrap(dataY);
        yuv[1] = ByteBuffer.wrap(dataU);
        yuv[2] = ByteBuffer.wrap(dataV);

        planeWidths[0] = w;
        planeWidths[1] = w / 2;
        planeWidths[2] = planeWidths[1];

        planeHeights[0] = h;
        planeHeights[1] = h / 2;
        planeHeights[2] = planeHeights[1];
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Textures are created for each new context, since names from an earlier context are invalid.
        yuvTextures = new int[3];
        for (int i = 0; i < 3; i++) {
            yuvTextures[i] = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.e("GLRender", "width=" + width + "-height=" + height);
        // Stored for drawYuv, which draws over the whole surface.
        renderWidth = width;
        renderHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        for (int i = 0; i < 3; ++i) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[i]);
            // GL_LUMINANCE keeps one byte per texel, so each plane becomes a one-channel texture
            // that the drawer samples for its component.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, planeWidths[i], planeHeights[i],
                    0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yuv[i]);
        }

        // The drawer gets the texture names in Y, U, V order, matching units 0 to 2 bound above.
        mDrawer.drawYuv(yuvTextures, 0, 0, renderWidth, renderHeight);
    }
}
