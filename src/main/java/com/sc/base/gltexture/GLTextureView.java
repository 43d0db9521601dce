package com.sc.base.gltexture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 在TextureView上用自己的GL线程渲染，用法同GLSurfaceView：setEGLContextClientVersion、
 * setRenderer、setRenderMode、requestRender。表面可用时建线程和EGL环境，表面销毁时结束。
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private int eglContextClientVersion = 2;
    private GLSurfaceView.Renderer renderer;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private GLThread glThread;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        eglContextClientVersion = version;
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        requestRender();
    }

    public void requestRender() {
        GLThread thread = glThread;
        if (thread != null) {
            thread.requestRender();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        glThread = new GLThread(surface);
        glThread.onSizeChanged(width, height);
        glThread.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (glThread != null) {
            glThread.onSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (glThread != null) {
            glThread.quit();
            glThread = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private class GLThread extends Thread {
        private final SurfaceTexture surface;
        private boolean quit;
        private boolean renderRequested = true;
        private boolean sizeChanged;
        private int width;
        private int height;

        GLThread(SurfaceTexture surface) {
            super("GLTextureView");
            this.surface = surface;
        }

        synchronized void requestRender() {
            renderRequested = true;
            notifyAll();
        }

        synchronized void onSizeChanged(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            renderRequested = true;
            notifyAll();
        }

        synchronized void quit() {
            quit = true;
            notifyAll();
        }

        @Override
        public void run() {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            EGL14.eglInitialize(display, version, 0, version, 1);
            int[] configAttribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, count, 0);
            int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, eglContextClientVersion, EGL14.EGL_NONE};
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
            EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context);
            if (renderer != null) {
                renderer.onSurfaceCreated(null, null);
            }
            try {
                while (true) {
                    int w;
                    int h;
                    boolean changed;
                    synchronized (this) {
                        while (!quit && !renderRequested) {
                            wait();
                        }
                        if (quit) {
                            break;
                        }
                        renderRequested = renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY;
                        changed = sizeChanged;
                        sizeChanged = false;
                        w = width;
                        h = height;
                    }
                    if (renderer != null) {
                        Trace.traceBegin(Trace.TRACE_TAG_VIEW, "onDrawFrame");
                        if (changed) {
                            renderer.onSurfaceChanged(null, w, h);
                        }
                        renderer.onDrawFrame(null);
                        Trace.traceEnd(Trace.TRACE_TAG_VIEW);
                    }
                    EGL14.eglSwapBuffers(display, eglSurface);
                }
            } catch (InterruptedException ignored) {
            } finally {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(display, eglSurface);
                EGL14.eglDestroyContext(display, context);
                EGL14.eglTerminate(display);
            }
        }
    }
}
