/*
 * Declares a reference-counting pair of calls, retain and release.
 */
package com.sc.education.yuv;

public interface RefCounted {
    public void retain();

    public void release();
}
