/*
 * Creates one texture for the given target with linear filtering and edge clamping, and leaves
 * nothing bound to the target afterwards.
 */
package com.sc.education.yuv;

import android.opengl.GLES20;

/**
 * OpenGL ES 2.0的小工具。
 */
public class GlUtil {

    /**
     * 生成一个纹理：线性过滤，边缘截取。
     */
    public static int generateTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // OpenGL ES 2.0 only samples non-power-of-two textures with clamp-to-edge wrapping, so
        // this setting keeps such sizes usable.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);
        return textures[0];
    }
}
