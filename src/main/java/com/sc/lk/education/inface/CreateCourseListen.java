/*
 * Listener told which integer type was chosen, through chooseType.
 */
package com.sc.lk.education.inface;

public interface CreateCourseListen {

    void chooseType(int type);

}
