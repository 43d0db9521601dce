/*
 * Shows one of three indicators. Pen mode draws a filled circle in the pen color with the pen size
 * as its radius, text mode shows a centered number, and selected mode shows a delete image.
 * Calling init with a non-zero icon size switches from background images to a separate delete icon
 * on a transparent background. The mode setters choose between the two styles by checking
 * delIconView, so init should run before them.
 */
package com.sc.lk.room.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;

public class PenModeView extends FrameLayout {
    private static final String TAG = "PenModeView";

    private View delIconView;

    // 1: pen, 2: text, 3: selected
    private int mode;
    /**
     * Radius of the pen-mode circle, passed directly to drawCircle.
     */
    private int penSize;
    private int penColor;
    private TextView textView;

    private Paint paint;

    public PenModeView(Context context) {
        super(context);
        init();
    }

    public PenModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The centered TextView stays the first child until addDelIconView inserts the icon before it.
     */
    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);

        textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(textView, layoutParams);
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
        invalidate();
    }

    public void setPenSize(int penSize) {
        this.penSize = penSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

    /**
     * textSize is in dip; a delIconSize of zero keeps the background-image style.
     */
    public void init(float textSize, float delIconSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        if (delIconSize != 0) {
            addDelIconView(delIconSize);
        }
    }

    public void setSizeText(int text) {
        textView.setText(String.valueOf(text));
    }

    /**
     * Without the icon view, the background image is the indicator; with it, the icon is hidden
     * and onDraw supplies the circle.
     */
    public void setPenMode() {
        mode = 1;
        textView.setVisibility(INVISIBLE);
        if (delIconView == null) {
            setBackgroundResource(R.mipmap.icon_layout_room_operate_mode_bg);
        } else {
            delIconView.setVisibility(INVISIBLE);
        }
    }

    public void setTextMode() {
        mode = 2;
        textView.setVisibility(VISIBLE);
        if (delIconView == null) {
            setBackgroundResource(R.mipmap.icon_layout_room_operate_mode_bg);
        } else {
            delIconView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Mode 3 shows the delete image, either as the background or by revealing the icon view.
     */
    public void setSelectedMode() {
        mode = 3;
        textView.setVisibility(INVISIBLE);
        if (delIconView == null) {
            setBackgroundResource(R.mipmap.icon_layout_room_operate_del);
        } else {
            delIconView.setVisibility(VISIBLE);
        }
    }

    /**
     * Calling this again replaces the earlier icon. delSize is converted from dip to pixels, and
     * the icon goes in at index 0 so it is drawn beneath the text.
     */
    public void addDelIconView(float delSize) {
        if (delIconView != null) {
            removeView(delIconView);
        }
        // A transparent background replaces any mode image set earlier.
        setBackgroundColor(Color.TRANSPARENT);
        delIconView = new View(getContext());
        delIconView.setBackgroundResource(R.mipmap.icon_layout_room_operate_del_no_bg);

        int size = ScreenUtils.dip2px(getContext(), delSize);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        addView(delIconView, 0, layoutParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only pen mode draws, centered in the view. Example: a penSize of 5 gives a circle 10
        // pixels across.
        if (mode == 1) {
            float x = getWidth() / 2f;
            float y = getHeight() / 2f;

            paint.setColor(penColor);
            canvas.drawCircle(x, y, penSize, paint);
        }
    }
}
