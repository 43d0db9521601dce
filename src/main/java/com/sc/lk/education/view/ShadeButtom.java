/*
 * Draws a pill-shaped button: a left half-disc, a middle rectangle and a right half-disc, each
 * filled with its own linear gradient. The gradients take their colors from a four-color palette
 * that is picked by the shadeStyle XML attribute or by changeBacground. On top it draws a centered
 * label, optionally with a resource bitmap to its left. Attributes are read once in the
 * constructor, and the setters change fields and call postInvalidate, so the next onDraw picks up
 * the new state.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;

public class ShadeButtom extends View {

    /**
     * Rebuilt and reassigned three times in every onDraw, once per segment.
     */
    private LinearGradient shader;

    private boolean needBitmap;
    private int bitmapId;

    /**
     * Four gradient stops: [0]→[1] across the left cap, [1]→[2] across the middle, [2]→[3] across
     * the right cap.
     */
    private int pointColor[];
    /**
     * Overwritten by the attribute read, which gives null when Btext is absent; onDraw then skips
     * all text drawing.
     */
    private String text = "";
    /**
     * Pixels, not sp; initAttrs replaces this with the attribute or 16dp converted to pixels.
     */
    private int textSize = 16;
    private boolean textBold;
    private int textColor;

    public ShadeButtom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paints and palette arrays are declared below, but their initializers run right after
        // super(), so they already exist here and in initAttrs.
        mPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        bitmapPaint.setAntiAlias(true);
        initAttrs(attrs);
    }

    public ShadeButtom(Context context) {
        this(context, null);
    }

    public ShadeButtom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.shadeButtomAttrs);

        text = typedArray.getString(R.styleable.shadeButtomAttrs_Btext);
        textSize = typedArray.getDimensionPixelSize(R.styleable.shadeButtomAttrs_BtextSize, ScreenUtils.dip2px(getContext(), 16));
        textBold = typedArray.getBoolean(R.styleable.shadeButtomAttrs_Btextbold, false);
        textColor = typedArray.getColor(R.styleable.shadeButtomAttrs_BtextColor, Color.WHITE);
        needBitmap = typedArray.getBoolean(R.styleable.shadeButtomAttrs_Bneedbitmap, false);
        bitmapId = typedArray.getResourceId(R.styleable.shadeButtomAttrs_BbitmapId, R.drawable.checked);
        // Maps 0–6 to pointColor1–pointColor7; other values assign nothing.
        int shadeStyle = typedArray.getInteger(R.styleable.shadeButtomAttrs_BshadeStyle, 0);
        switch (shadeStyle) {
            case 0:
                pointColor = pointColor1;
                break;
            case 1:
                pointColor = pointColor2;
                break;
            case 2:
                pointColor = pointColor3;
                break;
            case 3:
                pointColor = pointColor4;
                break;
            case 4:
                pointColor = pointColor5;
                break;
            case 5:
                pointColor = pointColor6;
                break;
            case 6:
                pointColor = pointColor7;
                break;
        }


        // Releases the TypedArray; every value is copied into fields beforehand.
        typedArray.recycle();
    }

    int[] pointColor1 = {0xFFFF7400, 0xFFFE7500, 0xFFFF5200, 0xFFFF4F01};
    int[] pointColor2 = {0xFFEF1D0F, 0xFFEF2111, 0xFFF96334, 0xFFF96634};
    /**
     * From pointColor3 on, each palette repeats one color four times, so every gradient has equal
     * stops and the button is filled flat.
     */
    int[] pointColor3 = {0xFFF8F5F5, 0xFFF8F5F5, 0xFFF8F5F5, 0xFFF8F5F5};
    int[] pointColor4 = {0xFF9A9A9A, 0xFF9A9A9A, 0xFF9A9A9A, 0xFF9A9A9A};
    int[] pointColor5 = {0xFFFFF5ED, 0xFFFFF5ED, 0xFFFFF5ED, 0xFFFFF5ED};
    int[] pointColor6 = {0xFF2D9DFF, 0xFF2D9DFF, 0xFF2D9DFF, 0xFF2D9DFF};
    int[] pointColor7 = {0xFFFEB500, 0xFFFEB500, 0xFFFEB500, 0xFFFEB500};


    private Paint mPaint = new Paint();

    private Paint textPaint = new Paint();
    private Paint bitmapPaint = new Paint();

    /**
     * Uses default View measuring; the drawing takes the height as the cap diameter, so the shape
     * relies on the width being at least the height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int radius;
        if (viewWidth <= viewHeight) {
            radius = viewWidth / 2;
        } else {
            radius = viewHeight / 2;
        }

        RectF mRect;

        // Left cap: the square 0..viewHeight swept from 90° through 180° for 180°, which gives the
        // left half-disc.
        shader = new LinearGradient(0, 0, viewHeight, viewHeight, pointColor[0], pointColor[1], Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        mRect = new RectF(0, 0, viewHeight, viewHeight);
        canvas.drawArc(mRect, 90, 180, true, mPaint);


        // Middle: runs from the left cap's centre to the right cap's centre. For a 200×60 view the
        // left cap covers x 0–30, this rectangle 30–170 and the right cap 170–200.
        shader = new LinearGradient(viewHeight / 2, 0, viewWidth - viewHeight / 2, viewHeight, pointColor[1], pointColor[2], Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        mRect = new RectF( viewHeight / 2, 0, viewWidth - viewHeight / 2, viewHeight);
        canvas.drawRect(mRect, mPaint);

        shader = new LinearGradient(viewWidth - viewHeight / 2, 0, viewWidth, viewHeight, pointColor[2], pointColor[3], Shader.TileMode.CLAMP);
        mPaint.setShader(shader);
        // Same height square at the right edge; sweeping from 270° for 180° draws its right half.
        mRect = new RectF(viewWidth - viewHeight, 0, viewWidth, viewHeight);
        canvas.drawArc(mRect, 270, 180, true, mPaint);

        if (text != null) {
            textPaint.setTextSize(textSize);
            if (textBold) {
                textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            } else {
                textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            }
            textPaint.setTextAlign(Paint.Align.CENTER);

            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            Rect rect = new Rect(0, 0, viewWidth, viewHeight);
            // top is negative and bottom positive, so this centres the glyph box vertically. For a
            // height of 60, top of -40 and bottom of 10: 30 + 20 - 5 = 45.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
            if (needBitmap) {
                // Decoded from resources on every draw.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bitmapId);
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                bitmapPaint.setShader(bitmapShader);
                // Despite the name, this is an x value: it is where the bitmap would sit if
                // centered, before it is shifted left by half the text width plus 3dp.
                float baseline = rect.centerX() - bitmap.getWidth() / 2;
                canvas.drawBitmap(bitmap, baseline - textPaint.measureText(text, 0, text.length()) / 2 - ScreenUtils.dip2px(getContext(), 3), rect.centerY() - bitmap.getHeight() / 2, bitmapPaint);
                // With CENTER alignment, the text centre moves right by half the bitmap plus 3dp.
                // For a width of 200, a 20px bitmap, 60px of text and 3dp = 9px, the bitmap starts
                // at 100-10-30-9 = 51 and the text centre is at 119.
                canvas.drawText(text, rect.centerX() + bitmap.getWidth() / 2 + ScreenUtils.dip2px(getContext(), 3), baseLineY, textPaint);
            } else {
                canvas.drawText(text, rect.centerX(), baseLineY, textPaint);
            }

        }
    }

    public void setText(String text1) {
        // null is ignored and the previous label is kept; postInvalidate lets this be called from
        // any thread.
        if (text1 != null) {
            text = text1;
            postInvalidate();
        }
    }

    public void setTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }

    /**
     * Accepts 0–5; any other value keeps the current palette and only redraws.
     */
    public void changeBacground(int style) {
        switch (style) {
            case 0:
                pointColor = pointColor1;
                break;
            case 1:
                pointColor = pointColor2;
                break;
            case 2:
                pointColor = pointColor3;
                break;
            case 3:
                pointColor = pointColor4;
                break;
            case 4:
                pointColor = pointColor5;
                break;
            case 5:
                pointColor = pointColor6;
                break;
        }
        postInvalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * Takes a drawable resource id; it is drawn only when Bneedbitmap was set true in XML, since
     * no setter changes needBitmap.
     */
    public void setBitmap(int bitmap) {
        this.bitmapId = bitmap;
        postInvalidate();
    }


}
