/*
 * Listener told the chosen share type as an integer code.
 */
package com.sc.lk.education.inface;

public interface ShareListen {

    void shareType(int type);
}
