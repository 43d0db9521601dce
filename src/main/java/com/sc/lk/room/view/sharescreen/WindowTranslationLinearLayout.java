/*
 * Serves as the root of a window added directly through WindowManager, and drags that window. On
 * touch down it saves the raw screen point and the window's layout params. Each later move or up
 * event shifts the params by the finger's travel and reapplies them.
 */
package com.sc.lk.room.view.sharescreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class WindowTranslationLinearLayout extends LinearLayout {
    private static final String TAG = "WindowTranslationLinearLayout";
    private WindowManager windowManager;
    private float downX;
    private float downY;
    private WindowManager.LayoutParams params;

    public WindowTranslationLinearLayout(Context context) {
        super(context);
        init();
    }

    public WindowTranslationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    // Moves the floating window along with the finger.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // The cast only holds while this view is the window's root view in WindowManager.
                params = (WindowManager.LayoutParams) getLayoutParams();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();

                // Deltas are taken from the last event, not the first. For example, a finger going
                // from 100 to 130 adds 30, and downX becomes 130 for the next step.
                params.x += moveX - downX;
                params.y += moveY - downY;
                downX = moveX;
                downY = moveY;
                windowManager.updateViewLayout(this, params);
                break;
        }
        return super.onTouchEvent(event);
    }
}
