/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.sc.wxyk.entity;

public class LoginEvent {
    public LoginEvent() {
    }
}
