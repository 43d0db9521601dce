/*
 * Renders one planar YUV frame, held in three single-channel textures, into a viewport rectangle
 * with OpenGL ES 2.0. drawYuv binds the Y, U and V textures to units 0, 1 and 2, which the sampler
 * uniforms point at, feeds a four-vertex strip covering clip space, and lets the fragment shader
 * turn each sample into RGB. The program is built on the first call, so all calls need the same
 * current GL context.
 */
package com.sc.education.yuv;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 把Y、U、V三个亮度纹理（纹理单元0、1、2）转成RGB画满指定矩形。着色器程序在第一次绘制时创建。
 */
public class GlRectDrawer {
    /**
     * Positions pass through unchanged, so the strip always fills the whole viewport; texture
     * coordinates are forwarded to the fragment shader.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 in_pos;\n"
                    + "attribute vec2 in_tc;\n"
                    + "varying vec2 tc;\n"
                    + "void main() {\n"
                    + "  gl_Position = in_pos;\n"
                    + "  tc = in_tc;\n"
                    + "}\n";

    /**
     * Each plane is read from the red channel; U and V are centered by subtracting 0.5 before the
     * fixed conversion coefficients are applied.
     */
    private static final String YUV_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 tc;\n"
                    + "uniform sampler2D y_tex;\n"
                    + "uniform sampler2D u_tex;\n"
                    + "uniform sampler2D v_tex;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(y_tex, tc).r;\n"
                    + "  float u = texture2D(u_tex, tc).r - 0.5;\n"
                    + "  float v = texture2D(v_tex, tc).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.403 * v, y - 0.344 * u - 0.714 * v, y + 1.77 * u, 1.0);\n"
                    + "}\n";

    // 整个视口的两个三角形，纹理坐标上下翻转（图像第一行在上）
    private static final FloatBuffer POSITIONS = floatBuffer(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});
    /**
     * Pairs with POSITIONS vertex by vertex, so the corner at (-1, -1) samples (0, 1).
     */
    private static final FloatBuffer TEX_COORDS = floatBuffer(new float[]{0, 1, 1, 1, 0, 0, 1, 0});

    private int program;

    public void drawYuv(int[] yuvTextures, int x, int y, int width, int height) {
        // Sampler-to-unit bindings are uniform state stored in the program, so they are set once
        // after linking, which needs the program in use.
        if (program == 0) {
            program = createProgram();
            GLES20.glUseProgram(program);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "y_tex"), 0);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_tex"), 1);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "v_tex"), 2);
        }
        GLES20.glUseProgram(program);
        // Unit i gets yuvTextures[i], so the array must hold at least three ids in Y, U, V order.
        for (int i = 0; i < 3; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[i]);
        }
        int pos = GLES20.glGetAttribLocation(program, "in_pos");
        int tc = GLES20.glGetAttribLocation(program, "in_tc");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, POSITIONS);
        GLES20.glEnableVertexAttribArray(tc);
        GLES20.glVertexAttribPointer(tc, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS);
        GLES20.glViewport(x, y, width, height);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(tc);
    }

    private static int createProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, YUV_FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
