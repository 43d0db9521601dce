// Stand-in for kaola qrcodescanner's QrCodeFinderView: the scanner overlay, a dimmed screen with a clear
// square in the middle, marked at its corners.
package com.kaola.qrcodescanner.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QrCodeFinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint();

    public QrCodeFinderView(Context context) {
        this(context, null);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        cornerPaint.setColor(0xFF3E83E5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        int right = left + side;
        int bottom = top + side;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        int length = side / 10;
        int thick = Math.max(4, side / 80);
        int[][] corners = {{left, top, 1, 1}, {right, top, -1, 1}, {left, bottom, 1, -1}, {right, bottom, -1, -1}};
        for (int[] c : corners) {
            canvas.drawRect(Math.min(c[0], c[0] + c[2] * length), Math.min(c[1], c[1] + c[3] * thick),
                    Math.max(c[0], c[0] + c[2] * length), Math.max(c[1], c[1] + c[3] * thick), cornerPaint);
            canvas.drawRect(Math.min(c[0], c[0] + c[2] * thick), Math.min(c[1], c[1] + c[3] * length),
                    Math.max(c[0], c[0] + c[2] * thick), Math.max(c[1], c[1] + c[3] * length), cornerPaint);
        }
    }
}
