/*
 * Turns one parsed Animation into the pixel offsets and millisecond timings used to place and
 * schedule a shape's view.
 */
package com.sc.base.ppt.data;

import com.sc.base.ppt.PptUtils;
import com.sc.base.ppt.anim.pojo.page.Animation;

public class AnimParams {

    /**
     * The private constructor means instances come from create.
     */
    private AnimParams() {


    }

    public int left;

    public int top;

    public int duration;

    public int delay;

    public static AnimParams create(Animation anim) {
        AnimParams params = new AnimParams();
        params.left = PptUtils.pt2px(anim.getLeft());
        params.top = PptUtils.pt2px(anim.getTop());
        // The continue time is in seconds, and truncating the product gives whole ms, so 0.75
        // becomes 750.
        params.duration = (int) (anim.getContinueTime() * 1000);
        // The delay is scaled like the duration, so 1.5 s becomes 1500 ms.
        params.delay = (int) (anim.getDelayTime().doubleValue() * 1000);
        return params;
    }
}
