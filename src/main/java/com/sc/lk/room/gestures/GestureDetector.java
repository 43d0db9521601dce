/*
 * Turns a horizontal swipe into a right or left fling callback. In single-finger mode, touchEvent
 * alone records x at ACTION_DOWN and compares it at ACTION_UP. In two-finger mode,
 * isInterceptTouch must see the events first, because it records x when the second finger lands;
 * touchEvent then compares at the final ACTION_UP. A move longer than FLING_DISTANCE either way
 * fires the listener and returns true.
 */
package com.sc.lk.room.gestures;

import android.util.Log;
import android.view.MotionEvent;

public class GestureDetector {
    public static class FingerFlingGestureDetector {
        public interface FlingListener {

            void onRightFling();

            void onLeftFling();
        }

        private static final String TAG = "MoreFingerFling";
        /**
         * 滑动操作灵敏度
         */
        private static final int FLING_DISTANCE = 100;
        /**
         * 是否单指
         */
        private boolean isSingleFinger;
        private FlingListener listener;
        private float downX;

        public FingerFlingGestureDetector(boolean isSingleFinger) {
            this.isSingleFinger = isSingleFinger;
        }

        public void setListener(FlingListener listener) {
            this.listener = listener;
        }

        public boolean isInterceptTouch(MotionEvent ev) {
            // 多个手指触摸才拦截
            if (ev.getPointerCount() == 2) {
                if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                    downX = ev.getX();
                }
                return true;
            } else {
                return false;
            }
        }

        // 处理滑动手势
        public boolean touchEvent(MotionEvent ev) {
            Log.e(TAG, "touchEvent:ev=" + ev.toString());
            if (isSingleFinger) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getX();
                    return true;
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    return onFling(ev.getX());
                }
            } else {
                // In this mode downX is set only by isInterceptTouch, so if it never saw the
                // second finger go down, the previous value is used.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    return onFling(ev.getX());
                }
            }
            return false;
        }

        private boolean onFling(float moveX) {
            // For example, down at 200 and up at 320 gives 120, a right fling; up at 250 gives 50,
            // which is no fling and returns false.
            if ((moveX - this.downX) > FLING_DISTANCE) {
                Log.d(TAG, "右滑");
                if (this.listener != null) {
                    this.listener.onRightFling();
                }
                return true;
            } else if ((moveX - this.downX) < -FLING_DISTANCE) {
                Log.d(TAG, "左滑");
                if (this.listener != null) {
                    this.listener.onLeftFling();
                }
                return true;
            }
            return false;
        }
    }
}
