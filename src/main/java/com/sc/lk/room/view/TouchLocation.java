/*
 * Ten touch positions (corners, sides, outside, inside), each printed as its Chinese label.
 */
package com.sc.lk.room.view;

public enum TouchLocation {
    LEFT_TOP("左上"),
    TOP("上"),
    RIGHT_TOP("右上"),
    RIGHT("右"),
    RIGHT_BOTTOM("右下"),
    BOTTOM("下"),
    LEFT_BOTTOM("左下"),
    LEFT("左"),
    OUTSIDE("外部"),
    INNER("内部")
    ;
    private String des;

    TouchLocation(String des) {
        this.des = des;
    }

    /**
     * String conversion yields the label; name() still gives the constant identifier.
     */
    @Override
    public String toString() {
        return des;
    }
}
