/*
 * Wraps a single success flag, false until setSuccess is called.
 */
package com.sc.wxyk.entity;

public class DateCheckIChectEntity {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
