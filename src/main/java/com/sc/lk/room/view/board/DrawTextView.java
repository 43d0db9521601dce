/*
 * Board item that shows multi-line text through a StaticLayout. inputTextBegin must run first to
 * adopt the entity and build the paint; inputTextGoOn then updates the content, and both resize
 * the view to the text plus the border width. The position lives in the entity as ratios of the
 * parent's size: reset applies them in pixels, and getTextDataEntity recomputes them from the
 * current translation.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.sc.lk.education.App;
import com.sc.lk.room.entity.ShapeColor;
import com.sc.lk.room.entity.data.TextDataEntity;

public class DrawTextView extends DrawBaseView {

    private static final String TAG = "DrawTextView";

    private StaticLayout staticLayout;
    private TextPaint paint;

    private TextDataEntity entity;

    public DrawTextView(Context context) {
        super(context);
    }

    public DrawTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Refreshes x and y from the translation before returning, so a translation of 300 on a
     * 1200-pixel-wide parent gives x = 0.25.
     */
    public TextDataEntity getTextDataEntity() {
        if (entity != null) {
            ViewParent viewParent = getParent();
            if (viewParent instanceof ViewGroup) {
                entity.x = (double) getTranslationX() / ((ViewGroup) viewParent).getWidth();
                entity.y = (double) getTranslationY() / ((ViewGroup) viewParent).getHeight();
            }
        }

        return entity;
    }

    public void inputTextBegin(TextDataEntity dataEntity) {

        entity = dataEntity;
        // lineWidth is used as the text size and must be numeric. When App.isPad reports a tablet
        // it is enlarged 1.2 times, so 20 becomes 24.
        float lineWidth = Float.parseFloat(dataEntity.lineWidth);

        paint = new TextPaint();
        paint.setColor(ShapeColor.argb2Color(dataEntity.shapeColor));
        paint.setTextSize(App.isPad(getContext()) ? lineWidth * 1.2F : lineWidth);
        paint.setAntiAlias(true);

        drawPath(dataEntity);
    }

    public void inputTextGoOn(TextDataEntity dataEntity) {
        // Requires inputTextBegin first, since entity and paint are created there.
        entity.isWriteBegin = dataEntity.isWriteBegin;
        entity.wordContent = dataEntity.wordContent;
        drawPath(dataEntity);
    }

    public void reset(int w, int h) {
        float ratioOffsetX = (float) (entity.x * w);
        float ratioOffsetY = (float) (entity.y * h);
        setTranslationX(ratioOffsetX);
        setTranslationY(ratioOffsetY);
    }

    private void drawPath(TextDataEntity dataEntity) {

        // The layout width is the width of the longest line
        String[] txt = dataEntity.wordContent.split("\n");
        // The width comes from the widest line by measured pixels rather than by character count,
        // and on equal widths the first line is kept.
        String temp = null;
        for (String s : txt) {
            if (temp == null || paint.measureText(temp) < paint.measureText(s)) {
                temp = s;
            }
        }
        int textWidth = (int) paint.measureText((temp == null ? "" : temp));

        staticLayout = new StaticLayout(dataEntity.wordContent, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        ViewGroup.LayoutParams params = getLayoutParams();
        // BORD_WIDTH is added so the dashed selection outline has room around the text. The layout
        // params must already exist.
        params.width = staticLayout.getWidth() + BORD_WIDTH;
        params.height = staticLayout.getHeight() + BORD_WIDTH;
        setLayoutParams(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e(TAG, "onDraw");
        if (entity != null && paint != null) {
            if (staticLayout != null) {
                staticLayout.draw(canvas);
            }
        }
        super.onDraw(canvas);
    }
}
