/*
 * Makes a CardView follow the finger. Each move adds the finger's travel since the last event to
 * the view's translation, and release does the same once more before calling onTranslateEnd with
 * the final translation. Subclasses can turn dragging off through isTranslateAble, place the card
 * by percentages, and forward tool data to the listener set with setOnOperateListener.
 */
package com.sc.lk.room.view.base;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sc.lk.room.utils.ViewEntityUtils;
import com.sc.lk.room.view.littleboard.ToolsDataListener;
import com.sc.lk.room.view.littleboard.entity.ToolState;

public class TranslationCardView extends CardView {


    private float downX;
    private float downY;

    public TranslationCardView(Context context) {
        super(context);
    }

    public TranslationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isTranslateAble() {
        return true;
    }

    /**
     * Raw screen coordinates are used because the view moves under the finger, which would shift
     * view-local ones. It always returns true, even when dragging is off, so touches stop at this
     * card.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
     * Example: with translation 20, previous raw x 100 and current raw x 130, the translation
     * becomes 50 and 130 becomes the new reference.
     */
    private void setTranslationXY(MotionEvent event, boolean isActionUp) {
        float x = event.getRawX();
        float y = event.getRawY();
        float tx = x - downX;
        float ty =  y - downY;
        tx = getTranslationX() + tx;
        ty = getTranslationY() + ty;
        setTranslationX(tx);
        setTranslationY(ty);
        downX = x;
        downY = y;

        if (isActionUp) {
            onTranslateEnd(tx,ty);
        }

    }

    /**
     * Hook for subclasses, called only on release with the translation just applied; it does
     * nothing here.
     */
    public void onTranslateEnd(float tx,float ty){
    }

    private ToolsDataListener dataListener;

    public void setOnOperateListener(ToolsDataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * ViewEntityUtils converts the fraction into a translation before it is applied.
     */
    protected void setPercentTranslateX(float px) {
        float x = ViewEntityUtils.percentX2Trans(this, px);
        setTranslationX(x);
    }

    protected void setPercentTranslateY(float py) {
        float y = ViewEntityUtils.percentY2Trans(this, py);
        setTranslationY(y);
    }

    /**
     * These senders do nothing until a listener has been set.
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

    protected void sendBoardContentData(String hoverId, String content, String mode) {
        if (dataListener != null) {
            dataListener.sendBoardContentData(hoverId, content, mode);
        }
    }
}
