/*
 * Carries one int, needBuy, fixed when the event is built.
 */
package com.sc.wxyk.entity;

public class AudioPayEvent {

    private final int needBuy;

    public AudioPayEvent(int needBuy) {
        this.needBuy = needBuy;
    }
}
