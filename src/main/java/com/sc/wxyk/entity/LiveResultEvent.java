/*
 * Immutable message that carries one flag, fixed when the object is built.
 */
package com.sc.wxyk.entity;

public class LiveResultEvent {
    private boolean isStart;
    public LiveResultEvent(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isStart() {
        return isStart;
    }
}
