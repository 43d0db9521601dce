/*
 * Makes a RelativeLayout follow the finger by adding each event's raw screen travel to its
 * translation; it cannot be switched off and gives no callback when the drag ends.
 */
package com.sc.lk.room.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TranslationRelativeLayout extends RelativeLayout {


    private float downX;
    private float downY;

    public TranslationRelativeLayout(Context context) {
        super(context);
    }

    public TranslationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            // Release is handled like a move, so the final bit of travel is applied; the reference
            // point then moves to the current position.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                float tx = x - downX;
                float ty = y - downY;
                tx = getTranslationX() + tx;
                ty = getTranslationY() + ty;
                setTranslationX(tx);
                setTranslationY(ty);
                downX = x;
                downY = y;
                break;
        }
        // Always returns true, so this view keeps every gesture that reaches it.
        return true;

    }
}
