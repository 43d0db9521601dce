/*
 * A draggable scrollbar: a FrameLayout holding one rounded slider child whose length reflects the
 * visible share of a count, and whose offset along the chosen axis maps to a progress value
 * reported to a listener. refreshLayout must run first, because setProgress and dragging scale by
 * the stored max and divide by the stored pw or ph. A touch drag moves the slider by the finger's
 * raw screen delta from where the slider sat at press, clamped to the track. setProgress places
 * the slider programmatically and reports with fromUser false.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sc.lk.room.DataManager;

/**
 * 滚动条
 */
public class ScrollBar extends FrameLayout {
    private static final String TAG = "ScrollBar";
    private OnScrollBarChangeListener listener;
    private float downX, downY;//按下时手指在屏幕中的绝对坐标
    private float transX, transY;//按下时滑块的位移
    /**
     * Compared only against LinearLayout.VERTICAL; any other value is handled as horizontal.
     */
    private int orientation = LinearLayout.VERTICAL; //滚动条方向
    /**
     * All three stay zero until refreshLayout runs, and pw and ph are the divisors of every
     * reported progress.
     */
    private int max, pw, ph;//max-最大值，pw-父布局宽，ph-父布局高
    private SliderView sliderView;

    public ScrollBar(Context context) {
        super(context);
        init();
    }

    public ScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // 滑块
        sliderView = new SliderView(getContext());
        this.addView(sliderView);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 设置滑动进度
     */
    public void setProgress(float ratio) {
        // Position is the ratio times the track length, with no clamping here; e.g. ratio 0.5 and
        // ph 400 give a translation of 200 and a progress of max*200/400 = max/2.
        if (orientation == LinearLayout.VERTICAL) {
            float rawY = ph * ratio;
            sliderView.setTranslationY(rawY);
            if (listener != null) {
                listener.onProgressChanged(this, max * rawY / ph, false);
            }
        } else {
            float rawX = pw * ratio;
            sliderView.setTranslationX(rawX);
            if (listener != null) {
                listener.onProgressChanged(this, max * rawX / pw, false);
            }
        }
    }

    /**
     * @param count 最大值
     * @param pw    父布局宽
     * @param ph    父布局高
     */
    public void refreshLayout(int count, int showCount, int pw, int ph) {
        // The slider length is the parent length times showCount/count, cast to float first so
        // truncation happens once; e.g. ph 600, showCount 3, count 10 give a height of 180.
        this.max = count;
        this.ph = ph;
        this.pw = pw;
        // addView in init gave the slider default FrameLayout params, so this is non-null.
        ViewGroup.LayoutParams params = sliderView.getLayoutParams();
        if (orientation == LinearLayout.VERTICAL) {
            params.width = pw;
            params.height = (int) ((float) ph * showCount / count);
        } else {
            params.width = (int) ((float) pw * showCount / count);
            params.height = ph;
        }
        sliderView.setLayoutParams(params);
        // Each relayout puts the slider back at the start of the track.
        sliderView.setTranslationX(0);
        sliderView.setTranslationY(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches are consumed only while DataManager.isGrant() is true; otherwise FrameLayout's
        // default handling applies.
        if (DataManager.isGrant()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Record the finger and slider positions at press; MOVE and UP place the
                    // slider at its start translation plus the finger delta.
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    transX = sliderView.getTranslationX();
                    transY = sliderView.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP: {
                    // E.g. pressed at rawY 100 with transY 50, now at rawY 160: rawY = 60 + 50 =
                    // 110.
                    float rawX = (ev.getRawX() - downX) + transX;
                    float rawY = (ev.getRawY() - downY) + transY;
                    // The flag is true only on ACTION_UP, so the listener can tell a release from
                    // an ongoing drag.
                    scroll(rawX, rawY, ev.getAction() == MotionEvent.ACTION_UP);
                    break;
                }
            }
            // Returning true for ACTION_DOWN is what makes the later MOVE and UP events arrive
            // here.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setListener(OnScrollBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 移动滚动条的滑动位置
     *
     * @param rawX 水平拖动的偏移量
     * @param rawY 竖直拖动的偏移量
     */
    private void scroll(float rawX, float rawY, boolean isMoveUp) {
        if (orientation == LinearLayout.VERTICAL) {
            // The upper limit keeps the whole slider inside the track. E.g. ph 600 with a 180
            // slider allows 420, and progress is 10*420/600 = 7 = count - showCount.
            int maxTemp = ph - sliderView.getHeight();
            if (rawY <= 0) {
                rawY = 0;
            } else if (rawY >= maxTemp) {
                rawY = maxTemp;
            }
            sliderView.setTranslationY(rawY);
            if (listener != null) {
                listener.onProgressChanged(this, max * rawY / ph, isMoveUp);
            }
        } else {
            int maxTemp = pw - sliderView.getWidth();
            if (rawX <= 0) {
                rawX = 0;
            } else if (rawX >= maxTemp) {
                rawX = maxTemp;
            }
            sliderView.setTranslationX(rawX);
            if (listener != null) {
                listener.onProgressChanged(this, max * rawX / pw, isMoveUp);
            }
        }
    }

    /**
     * Pill-shaped thumb: a filled rounded rectangle whose corner radius is half its thickness,
     * read from the outer orientation.
     */
    private class SliderView extends View {
        private Paint paint = new Paint();

        public SliderView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.parseColor("#DD526B8A"));
            paint.setAntiAlias(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (orientation == LinearLayout.VERTICAL) {
                canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getWidth() / 2f, getWidth() / 2f, paint);
            } else {
                canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getHeight() / 2f, getHeight() / 2f, paint);
            }
        }
    }

    /**
     * 滚动条的滑动监听
     */
    public interface OnScrollBarChangeListener {
        /**
         * 滚动条滑动事件
         *
         * @param bar      滚动条
         * @param progress 当前进度
         * @param fromUser 是否用户松开触摸式更新的
         */
        void onProgressChanged(ScrollBar bar, float progress, boolean fromUser);
    }
}
