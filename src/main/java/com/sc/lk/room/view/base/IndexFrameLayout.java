/*
 * Keeps its children in a map keyed by a string id, so other code can add, find and remove them by
 * that id, and draws a highlight rectangle over them. addIndexView builds a child by reflection,
 * registers it, adds it with a fixed size and positions it by translation. removeIndexView and
 * removeAllViews keep the map in step with the children. Subclasses set the protected rectF and
 * invalidate, and dispatchDraw paints it while it is not empty.
 */
package com.sc.lk.room.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.sc.lk.education.App;
import com.sc.lk.education.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IndexFrameLayout extends FrameLayout {

    private static final String TAG = "IndexFrameLayout";

    protected static final int PAINT_STROKE_COLOR = Color.BLACK;
    protected static final int PAINT_FILL_COLOR = 0x66555555;
    protected static final float PAINT_BOARD_STROKE_WIDTH = 6;
    protected static final float PAINT_HALF = 3;

    /**
     * Highlight bounds in this layout's coordinates; an empty rectangle means nothing is drawn.
     */
    protected RectF rectF;
    protected Paint paint;

    private Map<String, View> indexViews;

    public IndexFrameLayout(Context context) {
        super(context);
        init();
    }

    public IndexFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        rectF = new RectF();

        paint = new Paint();
        if (App.isPad(getContext())) {
            paint.setTextSize(20);
        } else {
            paint.setTextSize(15);
        }
        paint.setStrokeWidth(PAINT_BOARD_STROKE_WIDTH);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        indexViews = new HashMap<>();
    }

    /**
     * A random UUID string, usable as a key for addIndexView.
     */
    public static String createViewLevel() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public Map<String, View> getIndexViews() {
        return indexViews;
    }

    /**
     * The class needs a public constructor that takes only a Context; any failure is logged and
     * null is returned. A uuid already in the map has its entry replaced. tx and ty shift the view
     * from its layout position by translation.
     */
    public <T extends View> T addIndexView(Class<T> clazz, String uuid, double tx, double ty, int width, int height) {
        T t = null;
        try {
            Constructor<T> constructor = clazz.getConstructor(Context.class);
            t = cast(constructor.newInstance(getContext()));
            t.setTag(R.id.tagUuid, uuid);
            indexViews.put(uuid, t);
            addView(t, width, height);
            t.setTranslationX((float) tx);
            t.setTranslationY((float) ty);
        } catch (Exception e) {
            Log.e(TAG, "addView:e=" + e.toString());
        }

        return t;
    }

    /**
     * Returns null and changes nothing when the id is unknown.
     */
    public View removeIndexView(String viewLevel) {
        View view = indexViews.remove(viewLevel);
        if (view != null) {
            super.removeView(view);
        }
        return view;
    }

    @Override
    public void removeAllViews() {
        indexViews.clear();
        super.removeAllViews();
    }

    public View getIndexView(String level) {
        return indexViews.get(level);
    }


    private static <T> T cast(Object obj) {
        return (T) obj;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super places the highlight above all children: first the translucent fill,
        // then the black border on the same bounds.
        super.dispatchDraw(canvas);

        if (rectF.isEmpty()) {
            return;
        }

        paint.setColor(PAINT_FILL_COLOR);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rectF, paint);

        //画矩形外边框
        paint.setColor(PAINT_STROKE_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rectF, paint);

    }

}
