/*
 * Makes a LinearLayout follow the finger by adding each event's raw screen travel to its
 * translation. On release it reports the final translation through onTranslateEnd. isTranslateAble
 * lets subclasses turn dragging off, the percent setters place the layout by fractions, and the
 * send methods forward to the listener given to setOnOperateListener.
 */
package com.sc.lk.room.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.view.littleboard.ToolsDataListener;
import com.sc.lk.room.view.littleboard.entity.ToolState;

public class TranslationLinearLayout extends LinearLayout {


    private float downX;
    private float downY;

    public TranslationLinearLayout(Context context) {
        super(context);
    }

    public TranslationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ToolsDataListener dataListener;

    public void setOnOperateListener(ToolsDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public boolean isTranslateAble() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging off, touches are still consumed, because the method returns true in either
        // case.
        if (isTranslateAble()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    setTranslationXY(event, true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    setTranslationXY(event, false);
                    break;
            }
        }
        return true;
    }

    /**
     * The reference point moves to the current raw position after each step, so only new travel is
     * added. Example: translation -10 and a 25 pixel move give -35.
     */
    private void setTranslationXY(MotionEvent event, boolean isActionUp) {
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

        if (isActionUp) {
            onTranslateEnd(tx, ty);
        }
    }

    /**
     * Empty hook for subclasses, called only on release with the translation just applied.
     */
    public void onTranslateEnd(float tx, float ty) {
    }

    protected void setPercentTranslateX(float px) {
        float x = ViewEntityUtils.percentX2Trans(this, px);
        setTranslationX(x);
    }

    protected void setPercentTranslateY(float py) {
        float y = ViewEntityUtils.percentY2Trans(this, py);
        setTranslationY(y);
    }

    /**
     * Senders are silent no-ops until a listener is set.
     */
    protected void sendToolData(int toolType, ToolState toolState) {
        if (dataListener == null) {
            return;
        }
        dataListener.sendToolData(toolType, toolState);
    }

    protected void sendIndexData() {
        if (dataListener != null) {
            dataListener.sendIndexData();
        }
    }
}
