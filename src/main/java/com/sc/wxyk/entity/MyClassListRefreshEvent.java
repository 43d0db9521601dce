/*
 * Empty marker class, so only its type carries meaning to a receiver.
 */
package com.sc.wxyk.entity;

public class MyClassListRefreshEvent {

    public MyClassListRefreshEvent() {
    }
}
