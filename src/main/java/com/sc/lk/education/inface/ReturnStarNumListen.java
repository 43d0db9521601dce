/*
 * Passes the source View with a float star count, so fractional counts fit.
 */
package com.sc.lk.education.inface;

import android.view.View;

/**
 * DESCRIBE:返回评论的星数
 */

public interface ReturnStarNumListen {

    void returnStarNum(View view, float starNum);
}
