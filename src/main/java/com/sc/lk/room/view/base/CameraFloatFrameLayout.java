/*
 * A frame container that lets the user drag and corner-resize its child views. On ACTION_DOWN the
 * interceptor finds the topmost visible child under the finger, tags it with the touched zone and,
 * if it is not already last, reports a bring-to-top through JniManager. It claims the gesture for
 * edge and corner touches and for camera views. onTouchEvent then tracks the inherited rectF:
 * moves shift it, and corner drags resize it within a minimum size and a total camera-area cap. On
 * release, moves apply the translation, while resizes apply through the child's reLayout and
 * report normalized geometry through JniManager.
 */
package com.sc.lk.room.view.base;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.BaseCameraView;
import com.sc.lk.room.view.TouchLocation;

public class CameraFloatFrameLayout extends IndexFrameLayout {
    private static final String TAG = "CameraFloatFrameLayout";
    /**
     * Fractions of container width and height: the default camera is 30% × 45% and the minimum is
     * 18% × 25%.
     */
    private static final float[] DEFAULT_SIZE_CAMERA = {0.30f, 0.45f};
    private static final float[] MIN_SIZE_CAMERA = {0.18f, 0.25f};
    private float downX, downY;
    private View selectView;
    private float difWidth;//触摸有效区域
    /**
     * When isMax is set, every drag and resize is blocked; isMin makes newly added views
     * INVISIBLE.
     */
    private boolean showToast, isMax, isMin;
    /**
     * Snapshots taken on ACTION_DOWN and used to stop a resize from pushing the summed area past
     * the container's own area.
     */
    private float downTotalArea, downSelectArea, maxArea;

    public CameraFloatFrameLayout(Context context) {
        super(context);
        init();
    }

    public CameraFloatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A 7 dp band, in pixels, inside which a touch counts as an edge or corner rather than the
        // interior.
        difWidth = ScreenUtils.dip2px(getContext(), 7);
        Log.e(TAG, "init:difWidth=" + difWidth);
    }

    private boolean isNotAllowedOperation() {
        // Reads selectView, so it must run after selectView is set. Gestures are refused when the
        // container is maximized, when DataManager does not grant control, or when the target is a
        // camera and the local user is not a teacher.
        return isMax || !DataManager.isGrant() || (selectView instanceof BaseCameraView && !DataManager.getInstance().isTeacher());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectView = getSelectedChildView(ev.getX(), ev.getY());
                Log.e(TAG,"isNotAllowedOperation="+isNotAllowedOperation());
                if (selectView != null && !isNotAllowedOperation()) {
                    // A bring-to-top goes out only when the child is not already the last,
                    // top-drawn child. The file container sends type 2 with the view's uuid tag,
                    // and the media container sends type 3 with the camera's user id.
                    if (selectView != getChildAt(getChildCount() - 1)) {
                        if (getId() == R.id.fileContainer) {
                            String viewLevel = (String) selectView.getTag(R.id.tagUuid);
                            if (viewLevel != null) {
                                JniManager.getInstance().sendViewToTop(2, viewLevel);
                            }
                        } else if (getId() == R.id.mediaContainer) {
                            if (selectView instanceof BaseCameraView) {
                                BaseCameraView cameraView = (BaseCameraView) selectView;
                                JniManager.getInstance().sendViewToTop(3, String.valueOf(cameraView.userId));
                            }
                        }
                    }
                    TouchLocation location = (TouchLocation) selectView.getTag(R.id.viewTagTouchLocation);
                    // Edge and corner touches are intercepted so the child never sees them. INNER
                    // touches on non-camera views fall through to super, leaving the child to
                    // handle them.
                    if (location != TouchLocation.INNER) {
                        return true;
                    }
                    if (selectView instanceof BaseCameraView) {
                        BaseCameraView view = (BaseCameraView) selectView;
                        // On a camera, an interior touch runs the double-click check and is still
                        // intercepted so the camera can be dragged.
                        view.detectDoubleClick();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectView != null && !isNotAllowedOperation()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    float tX = selectView.getTranslationX();
                    float tY = selectView.getTranslationY();
                    // Layout bounds exclude translation, so the offsets are added to get the
                    // rectangle actually shown on screen.
                    rectF.set(selectView.getLeft() + tX, selectView.getTop() + tY, selectView.getRight() + tX, selectView.getBottom() + tY);
                    downTotalArea = getCamerasArea();
                    downSelectArea = rectF.width() * rectF.height();
                    // An int product of the container's width and height, stored as float.
                    maxArea = getWidth() * getHeight();
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchEvent(event.getX(), event.getY(), event.getRawY(), false);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touchEvent(event.getX(), event.getY(), event.getRawY(), true);
                    // Clearing selectView ends the gesture, so later events fall through to super
                    // until the next selecting ACTION_DOWN.
                    selectView = null;
                    rectF.setEmpty();
                    invalidate();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean canScale(RectF scaledRect) {
        // For example, in a 1000×800 container a rect narrower than 180 or shorter than 200 is
        // refused.
        if (scaledRect.width() < MIN_SIZE_CAMERA[0] * getWidth() || scaledRect.height() < MIN_SIZE_CAMERA[1] * getHeight()) {
            return false;
        }
        return true;
    }

    /**
     * Shifts the rect back inside the container without changing its size; both allowances are
     * zero, so it must lie fully inside. Example: width 1000, left 900, rect width 300 gives right
     * 1200 > 1000, so right becomes 1000 and left 700. A rect wider than the container is pinned
     * by its left edge.
     */
    private void finalRectF(RectF rf) {
        float tempWidth = rf.width();
        float tempHeight = rf.height();
        float allowTop = -0;//可偏移到外部的距离
        float allowBottom = 0;
        float left = -allowBottom;
        float right = getWidth() + allowBottom;
        float top = -allowTop;
        float bottom = getHeight() + allowTop;
        if (rf.left < left) {
            rf.left = left;
            rf.right = rf.left + tempWidth;
        } else if (rf.right > right) {
            rf.right = right;
            rf.left = right - tempWidth;
        }

        if (rf.top < top) {
            rf.top = top;
            rf.bottom = rf.top + tempHeight;
        } else if (rf.bottom > bottom) {
            rf.bottom = bottom;
            rf.top = bottom - tempHeight;
        }
    }

    private void touchEvent(float x, float y, float rawHeight, boolean isFinished) {
        // Touch points are clamped to the container so a finger outside it cannot drag the rect
        // further.
        if (x < 0) {
            x = 0;
        }
        if (x > getWidth()) {
            x = getWidth();
        }
        if (y < 0) {
            y = 0;
        }
        if (y > getHeight()) {
            y = getHeight();
        }
        TouchLocation postion = (TouchLocation) selectView.getTag(R.id.viewTagTouchLocation);
        // Deltas are measured from the previous event, because downX and downY are reset at the
        // end, so each MOVE applies only its own increment.
        float moveX = x - downX;
        float moveY = y - downY;

        switch (postion) {
            // Edge zones fall in with INNER and move the view; only the four corner zones resize.
            case LEFT:
            case TOP:
            case RIGHT:
            case BOTTOM:
            case INNER:
                RectF tempRectF = new RectF(rectF.left + moveX, rectF.top + moveY, rectF.right + moveX, rectF.bottom + moveY);
                finalRectF(tempRectF);
                rectF.set(tempRectF);
                if (isFinished) {
                    if (selectView instanceof BaseCameraView) {
                        BaseCameraView view = (BaseCameraView) selectView;
                        // On release a camera first gets a chance to switch mode from the raw Y;
                        // the translation is applied only if no mode change happened.
                        boolean modeChange = view.detectModeChange(-1, rawHeight);
                        if (!modeChange) {
                            translateChildView();
                        }
                    } else {
                        translateChildView();
                    }
                }
                break;
            default:
                RectF tempRectScale = new RectF(rectF);
                switch (postion) {
                    case LEFT_TOP:
                        tempRectScale.left += moveX;
                        tempRectScale.top += moveY;
                        break;
                    case LEFT_BOTTOM:
                        tempRectScale.left += moveX;
                        tempRectScale.bottom += moveY;
                        break;
                    case RIGHT_TOP:
                        tempRectScale.right += moveX;
                        tempRectScale.top += moveY;
                        break;
                    case RIGHT_BOTTOM:
                        tempRectScale.right += moveX;
                        tempRectScale.bottom += moveY;
                        break;
                    default:
                        break;
                }

                // Example: container 1000×800 = 800000, cameras 300000 at down, selected 100000. A
                // new rect of 200000 projects to 400000 ≤ 800000 and is accepted. Since finalRectF
                // only shifts, the size checked here is the size kept.
                if (canScale(tempRectScale)) {
                    finalRectF(tempRectScale);

                    float tempArea = tempRectScale.width() * tempRectScale.height();
                    float tempTotalArea = tempArea - downSelectArea + downTotalArea;

                    if (tempTotalArea <= maxArea) {
                        rectF.set(tempRectScale);
                    } else {
                        showToast = true;
                    }
                }
                // A refused step keeps the last accepted rectangle, which a release still applies.
                if (isFinished) {
                    // Cameras are resized, report type 3 with the user id and save; float windows
                    // report type 2 only when they carry a uuid tag; other views get nothing.
                    if (!(selectView instanceof BaseFloatWindowView)) {
                        if (selectView instanceof BaseCameraView) {
                            BaseCameraView view = (BaseCameraView) selectView;
                            view.reLayout((int) rectF.width(), (int) rectF.height(), rectF.left, rectF.top);
                            sendScaleHover(3, String.valueOf(view.userId));
                            saveVideoDataToMcu();
                        }
                    } else {
                        String viewLevel = (String) selectView.getTag(R.id.tagUuid);
                        if (viewLevel != null) {
                            BaseFloatWindowView view = (BaseFloatWindowView) selectView;
                            view.reLayout((int) rectF.width(), (int) rectF.height(), rectF.left, rectF.top);
                            sendScaleHover(2, viewLevel);
                        }
                    }
                }
                break;
        }
        // Becomes the base for the next event's delta.
        downX = x;
        downY = y;
    }

    private void saveVideoDataToMcu() {
        Context context = getContext();
        if (context instanceof RoomActivity) {
            RoomActivity activity = (RoomActivity) context;
            activity.saveVideoData();
        }
    }

    private void sendScaleHover(int type, String uuid) {
        // Geometry is normalized to the container: with width 1000, a rect at left 250 with width
        // 300 reports sw 0.3 and tx 0.25.
        float sw = rectF.width() / getWidth();
        float sh = rectF.height() / getHeight();
        float tx = rectF.left / getWidth();
        float ty = rectF.top / getHeight();
        JniManager.getInstance().sendScaleHover(type, uuid, sw, sh, tx, ty);
    }

    private void translateChildView() {
        // Sets translation straight to the rect's corner, which matches the on-screen position
        // only for a child laid out at the container's origin.
        selectView.setTranslationX(rectF.left);
        selectView.setTranslationY(rectF.top);

        float tx = rectF.left / getWidth();
        float ty = rectF.top / getHeight();
        if (selectView instanceof BaseCameraView) {
            BaseCameraView cameraView = (BaseCameraView) selectView;
            JniManager.getInstance().sendTranslateHover(3, String.valueOf(cameraView.userId), tx, ty);
        }
        // Runs for every moved view, but only has an effect when the context is a RoomActivity.
        saveVideoDataToMcu();
    }

    private View getSelectedChildView(float x, float y) {
        // Scans from the last child back, so the top-drawn view wins. INVISIBLE and GONE children
        // are skipped. Children tagged scale-able get edge and corner zones; the rest are only
        // INNER or OUTSIDE.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            int visibility = view.getVisibility();
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                continue;
            }
            TouchLocation touchLocation;
            Boolean tag = (Boolean) view.getTag(R.id.viewTagScaleAble);
            if (tag != null && tag) {
                touchLocation = ViewUtils.calculateTouchLocation(view, x, y, difWidth);
            } else {
                boolean touchInnerView = ViewUtils.isTouchInnerView(view, x, y);
                touchLocation = touchInnerView ? TouchLocation.INNER : TouchLocation.OUTSIDE;
            }
            if (touchLocation != TouchLocation.OUTSIDE) {
                view.setTag(R.id.viewTagTouchLocation, touchLocation);
                return view;
            }
        }
        return null;
    }

    public boolean isMin() {
        return isMin;
    }

    private int getCamerasArea() {
        int area = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof BaseCameraView) {
                // Uses current laid-out sizes, so views not yet laid out add 0.
                area += childView.getWidth() * childView.getHeight();
            }
        }
        Log.e(TAG, "area=" + area);
        return area;
    }

    public float[] getToBeAddCameraSize() {
        // The check uses the size from ViewUtils, not this view's own size.
        int[] size = ViewUtils.getToolsViewContainerSize();
        int allowArea = size[0] * size[1];
        float width = DEFAULT_SIZE_CAMERA[0] * size[0];
        float height = DEFAULT_SIZE_CAMERA[1] * size[1];
        float toBeAddArea = width * height;
        int currentArea = getCamerasArea();
        // Example: a 1000×800 tools area gives a 300×360 default = 108000; with 750000 already
        // used, 858000 > 800000, so the minimum fractions are returned.
        if (currentArea + toBeAddArea > allowArea) {
            return MIN_SIZE_CAMERA;
        }
        return DEFAULT_SIZE_CAMERA;
    }

    /**
     * 增加视图
     */
    @Override
    public <T extends View> T addIndexView(Class<T> clazz, String viewLevel, double x, double y, int width, int height) {
        // A maximized container adds the child at full size and marks it max, and otherwise uses
        // the requested rect. Either way, setDefaultLayout stores the requested rect so
        // unMaxLayout restores it, and visibility follows isMin.
        T t;
        if (isMax) {
            t = super.addIndexView(clazz, viewLevel, 0, 0, getWidth(), getHeight());
            if (t instanceof BaseFloatWindowView) {
                BaseFloatWindowView view = (BaseFloatWindowView) t;
                view.setMax(true);
            }
        } else {
            t = super.addIndexView(clazz, viewLevel, x, y, width, height);
            if (t instanceof BaseFloatWindowView) {
                BaseFloatWindowView view = (BaseFloatWindowView) t;
                view.setMax(false);
            }
        }
        t.setVisibility(isMin ? View.INVISIBLE : View.VISIBLE);
        if (t instanceof BaseFloatWindowView) {
            BaseFloatWindowView view = (BaseFloatWindowView) t;
            view.setDefaultLayout(width, height, x, y);
        }
        return t;
    }
}
