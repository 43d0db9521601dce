/*
 * Generic event envelope: an int type, such as a LocalEvent TYPE_ code, and a payload t whose
 * class depends on it.
 */
package com.sc.lk.room.event;

public class EventInfo<T> {
    public T   t;
    public int type;

    public EventInfo(int type, T t) {
        this.type = type;
        this.t = t;
    }
}
