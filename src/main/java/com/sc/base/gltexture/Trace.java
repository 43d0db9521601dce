package com.sc.base.gltexture;

/**
 * Trace hooks; all methods are no-ops.
 */
class Trace {
    /**
     * The value is only passed to the empty hooks below.
     */
    static final int TRACE_TAG_VIEW = 1;

    static void traceBegin(Object cookie, String name) {
    }

    static void traceBegin() {
    }

    static void traceEnd(int tag) {
    }
}
