/*
 * Board item for one freehand stroke or one line, rectangle or oval, with its points stored as
 * ratios of the parent's size so it can be replayed at any board size. drawPathBegin must run
 * first to build the paint, the padding and the pen entity. After that, points arrive either live
 * through actionDownOrMove and actionUp or all at once through drawCompletePath. Each time,
 * relayout computes a padded bounding box in parent pixels, sizes the view to it, rebuilds the
 * shape relative to the box's top-left, and moves the view there.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.sc.lk.room.entity.ShapeColor;
import com.sc.lk.room.entity.data.ColorSizeDataEntity;
import com.sc.lk.room.entity.data.PenDataEntity;
import com.sc.lk.room.view.ResourceConstants;

import java.util.ArrayList;
import java.util.List;

public class DrawPathView extends DrawBaseView {

    /**
     * Oval bounds in view-local pixels, filled by resetPath and read only for OVAL pens.
     */
    private final RectF ovalRect = new RectF();

    private static final int POINT_MIN = 2;
    private static final String TAG = "DrawPathView";

    private Paint paint;

    private Path path;
    /**
     * Padded bounding box of the points in parent pixels, rebuilt from scratch by every relayout.
     */
    private RectF rectF;

    private PenDataEntity entity;
    /**
     * True once entity.pointsArr holds the final points, so getPenDataEntity stops reconverting
     * the list.
     */
    private boolean isComplete;

    private List<PointF> pointFList;

    /**
     * Half the stroke width plus the selection border, added on each side of every point so thick
     * strokes and the outline fit inside the view.
     */
    private float padding;

    public DrawPathView(Context context) {
        super(context);
        init();
    }

    public DrawPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        path = new Path();
        rectF = new RectF();
        entity = new PenDataEntity();
        pointFList = new ArrayList<>();
    }

    public void drawPathBegin(ColorSizeDataEntity dataEntity) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ShapeColor.argb2Color(dataEntity.shapeColor));
        // A value of "2.7" becomes 2, and anything outside 1..4 falls back to 1, so size - 1 stays
        // within indices 0..3 of PEN_SIZES. A non-numeric string throws NumberFormatException.
        int size = (int) Float.parseFloat(dataEntity.lineWidth);
        if (size < 1 || size > 4) {
            size = 1;
        }
        paint.setStrokeWidth(ResourceConstants.PEN_SIZES[size - 1]);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // If PEN_SIZES yields 6, the padding is 6 / 2 + 5 = 8 pixels.
        padding = ResourceConstants.PEN_SIZES[size - 1] / 2.0F + BORD_WIDTH;

        entity.lineWidth = dataEntity.lineWidth;
        entity.shapeColor = dataEntity.shapeColor;
        entity.viewType = "1";
        entity.viewLevel = dataEntity.viewLevel;
        entity.notationLevel = dataEntity.notationLevel;
        entity.penType = dataEntity.penType;
    }

    /**
     * Undoes the padding stored in the ratio. For example, ratio 0.5 on a 1000-pixel-wide parent
     * with padding 8 translates X to 492.
     */
    private void translateRatioXY(int[] parentSize, double ratioX, double ratioY) {
        float ratioOffsetX = (float) (parentSize[0] * ratioX - padding);
        float ratioOffsetY = (float) (parentSize[1] * ratioY - padding);
        setTranslationX(ratioOffsetX);
        setTranslationY(ratioOffsetY);
    }

    private void translateRatioXY(double ratioX, double ratioY) {
        int[] parentSize = getParentSize();
        translateRatioXY(parentSize, ratioX, ratioY);
    }

    /**
     * Stores the new position in the entity and moves the view without changing its points or
     * size.
     */
    public void onTranslateSignal(double ratioX, double ratioY) {
        entity.x = ratioX;
        entity.y = ratioY;
        translateRatioXY(ratioX, ratioY);
    }

    /**
     * Inverse of translateRatioXY: left 492 with padding 8 on a 1000-pixel parent stores x = 0.5,
     * and the view is moved to left, top in pixels.
     */
    private void translateXY(int[] parentSize, float left, float top) {
        double leftBord = (double) left + padding;
        double topBord = (double) top + padding;
        entity.x = leftBord / parentSize[0];
        entity.y = topBord / parentSize[1];
        setTranslationX(left);
        setTranslationY(top);
    }

    public void translateXY(float left, float top) {
        int[] parentSize = getParentSize();
        translateXY(parentSize, left, top);
    }

    /**
     * Rebuilds a finished item from data. relayout(true) places the view from the copied ratios
     * rather than from the recomputed box.
     */
    public void drawCompletePath(PenDataEntity dataEntity) {
        isComplete = true;

        drawPathBegin(dataEntity);

        entity.x = dataEntity.x;
        entity.y = dataEntity.y;
        entity.pointsArr = dataEntity.pointsArr;

        pointFList = PenDataEntity.pointsArr2pointFList(dataEntity.pointsArr);

        relayout(true);
    }

    public void actionDownOrMove(float x, float y) {
        addPoint(x, y);
    }

    public void actionUp(float x, float y) {
        addPoint(x, y);
        entity.pointsArr = PenDataEntity.pointFList2pointsArr(pointFList);
        isComplete = true;
    }

    /**
     * Divides the position by the parent's size to get ratios, then relays out so the view grows
     * with each sample.
     */
    private void addPoint(float x, float y) {
        int[] pSize = getParentSize();
        if (isPenTypePath()) {
            pointFList.add(new PointF(x / pSize[0], y / pSize[1]));
        } else {
            // Shapes only keep a start and an end point; the end point follows the finger
            if (pointFList.size() == 2) {
                PointF pf1 = pointFList.get(1);
                pf1.set(x / pSize[0], y / pSize[1]);
            } else {
                pointFList.add(new PointF(x / pSize[0], y / pSize[1]));
            }
        }
        relayout(false);
    }

    /**
     * paint exists only after drawPathBegin, so nothing is drawn before it.
     */
    private boolean ableInnerDraw() {
        return paint != null;
    }

    private void ratioPointRect(int pWidth, int pHeight, PointF ratioPointF, boolean isEmptyRectF) {
        pointRect(ratioPointF.x * pWidth, ratioPointF.y * pHeight, isEmptyRectF);
    }

    /**
     * Starts or grows rectF to cover a square of side 2 * padding centred on the point. Point
     * (100, 50) with padding 8 gives 92, 42, 108, 58.
     */
    private void pointRect(float x, float y, boolean isEmptyRectF) {
        float left = x - padding;
        float top = y - padding;
        float right = x + padding;
        float bottom = y + padding;
        if (isEmptyRectF) {
            rectF.setEmpty();
            rectF.set(left, top, right, bottom);
        } else {
            if (left < rectF.left) {
                rectF.left = left;
            }
            if (right > rectF.right) {
                rectF.right = right;
            }
            if (top < rectF.top) {
                rectF.top = top;
            }
            if (bottom > rectF.bottom) {
                rectF.bottom = bottom;
            }
        }
    }

    /**
     * With dataSet true the entity's stored ratio position is kept; with false the position comes
     * from the new box and is written back to the entity. The view must already have layout
     * params.
     */
    public void relayout(boolean dataSet) {
        int[] pSize = getParentSize();
        rectF.setEmpty();

        if (isPenTypePath()) {
            for (PointF ratioPointF : pointFList) {
                // RectF.isEmpty is true while width or height is not positive, so the first point
                // starts the box instead of stretching the zero box that sits at the origin.
                boolean isRectEmpty = rectF.isEmpty();
                ratioPointRect(pSize[0], pSize[1], ratioPointF, isRectEmpty);
            }
        } else {
            int size = pointFList.size();
            if (size != 0) {
                PointF pointFB = pointFList.get(0);
                PointF pointFE = pointFList.get(size - 1);

                boolean isRectEmpty = rectF.isEmpty();
                ratioPointRect(pSize[0], pSize[1], pointFB, isRectEmpty);

                isRectEmpty = rectF.isEmpty();
                ratioPointRect(pSize[0], pSize[1], pointFE, isRectEmpty);
            }
        }

        // The shape must be rebuilt after the box is final, because its coordinates are relative
        // to rectF's top-left.
        resetPath(pSize[0], pSize[1]);

        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = (int) rectF.width();
        lp.height = (int) rectF.height();
        setLayoutParams(lp);

        if (dataSet) {
            translateRatioXY(pSize, entity.x, entity.y);
        } else {
            translateXY(pSize, rectF.left, rectF.top);
        }
    }

    /**
     * While the stroke is in progress the points are converted on every call, so the returned
     * entity matches what is on screen.
     */
    public PenDataEntity getPenDataEntity() {
        if (!isComplete) {
            entity.pointsArr = PenDataEntity.pointFList2pointsArr(pointFList);
        }
        return entity;
    }

    private boolean isPenTypeOval() {
        return OperateModeProvider.PenMode.valueOf(entity.penType) == OperateModeProvider.PenMode.OVAL;
    }

    private boolean isPenTypePath() {
        return OperateModeProvider.PenMode.valueOf(entity.penType) == OperateModeProvider.PenMode.PATH;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // super.onDraw, which adds the selection outline, runs only inside this check, so an item
        // with no paint or fewer than two points shows no outline either.
        if (ableInnerDraw() && pointFList.size() >= POINT_MIN) {
            if (isPenTypeOval()) {
                canvas.drawOval(ovalRect, paint);
            } else {
                if (path != null && !path.isEmpty()) {
                    canvas.drawPath(path, paint);
                }
            }
            super.onDraw(canvas);
        }
    }

    private void resetPath(int pWidth, int pHeight) {
        path.reset();
        switch (OperateModeProvider.PenMode.valueOf(entity.penType)) {
            case PATH:
                float tempX = 0;
                float tempY = 0;

                for (PointF ratioPointF : pointFList) {
                    // Ratio 0.2 on a 500-pixel parent with rectF.left 92 gives x = 8, which equals
                    // the padding for the leftmost point.
                    float x = ratioPointF.x * pWidth - rectF.left;
                    float y = ratioPointF.y * pHeight - rectF.top;
                    if (path.isEmpty()) {
                        path.moveTo(x, y);
                    } else {
                        // The control point is the previous sample, which is also the current
                        // start point, so each segment runs straight between consecutive samples.
                        path.quadTo(tempX, tempY, x, y);
                    }
                    tempX = x;
                    tempY = y;
                }
                break;
            case RECT:
                int size = pointFList.size();
                if (size != 0) {
                    PointF pointFB = pointFList.get(0);
                    PointF pointFE = pointFList.get(size - 1);

                    float xB = pointFB.x * pWidth - rectF.left;
                    float yB = pointFB.y * pHeight - rectF.top;

                    float xE = pointFE.x * pWidth - rectF.left;
                    float yE = pointFE.y * pHeight - rectF.top;

                    // The corners come from both points in either order, so dragging up or left
                    // also builds the rectangle.
                    path.moveTo(xB, yB);
                    path.lineTo(xE, yB);
                    path.lineTo(xE, yE);
                    path.lineTo(xB, yE);
                    path.close();
                }
                break;
            case OVAL:
                size = pointFList.size();
                if (size != 0) {
                    PointF pointFB = pointFList.get(0);
                    PointF pointFE = pointFList.get(size - 1);

                    ovalRect.set(pointFB.x * pWidth - rectF.left, pointFB.y * pHeight - rectF.top, pointFE.x * pWidth - rectF.left, pointFE.y * pHeight - rectF.top);
                }
                break;

            case LINE:
                size = pointFList.size();
                if (size != 0) {
                    PointF pointFB = pointFList.get(0);
                    PointF pointFE = pointFList.get(size - 1);

                    float xB = pointFB.x * pWidth - rectF.left;
                    float yB = pointFB.y * pHeight - rectF.top;
                    path.moveTo(xB, yB);

                    float xE = pointFE.x * pWidth - rectF.left;
                    float yE = pointFE.y * pHeight - rectF.top;
                    path.lineTo(xE, yE);
                }
                break;
        }
    }

    public double getTranslationRatioX() {
        return entity.x;
    }

    public double getTranslationRatioY() {
        return entity.y;
    }

    /**
     * Gives the same padded ratio that translateXY stores, for example (8 + 492) / 1000 = 0.5.
     */
    public float convertRatioX(float tempX, int width) {
        return (padding + tempX) / width;
    }

    public float convertRatioY(float tempY, int height) {
        return (padding + tempY) / height;
    }
}
