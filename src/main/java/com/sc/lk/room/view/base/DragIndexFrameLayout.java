/*
 * Lets a user move and resize the child windows of this container by dragging, and reports each
 * result through JniManager as fractions of the container size. On ACTION_DOWN,
 * onInterceptTouchEvent picks the topmost visible child under the finger and stores a
 * TouchLocation on it. onTouchEvent then moves the inherited rectF outline, which IndexFrameLayout
 * draws over the children, while the child itself stays where it is. Only on ACTION_UP does
 * touchEvent apply the outline, through translateChildView for moves or reLayout and
 * sendScaleHover for corner resizes. The isMax and isMin flags also shape children added through
 * addIndexView.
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
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.BaseCameraView;
import com.sc.lk.room.view.TouchLocation;

/**
 * 视频弹窗 文档弹窗
 */
public class DragIndexFrameLayout extends IndexFrameLayout {

    private static final String TAG = "DragIndexFrameLayout";
    /**
     * Touch margin of 7dp, in pixels, within which a scalable child's border counts as an edge or
     * corner rather than its inside; getSelectedChildView passes it to ViewUtils.
     */
    private float difWidth;

    /**
     * Smallest size a corner resize may reach, as fractions of the container: 25% of its width and
     * 30% of its height.
     */
    private static final float[] MIN_SIZE_VID_DOC = {0.25f, 0.3f};
    /**
     * How many pixels a moved outline may extend past each container edge; camera and other
     * children that are not float windows get this larger allowance.
     */
    private final static float CAMERA_VIDEO_MAX_DRAG = 100f;
    /**
     * The same allowance for BaseFloatWindowView children, so float windows stay almost fully
     * inside the container.
     */
    private static final float FLOAT_WINDOW_MAX_DRAG = 10f;

    public DragIndexFrameLayout(Context context) {
        super(context);
        init();
    }

    public DragIndexFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        difWidth = ScreenUtils.dip2px(getContext(), 7);
        Log.e(TAG, "init:difWidth=" + difWidth);
    }

    /**
     * Set by maxAllChildView; while true, no child can be moved or resized and new children are
     * created at full size.
     */
    private boolean isMax;

    /**
     * Checked both before intercepting and at the top of onTouchEvent. It blocks when the
     * container is maximized, when DataManager does not grant permission, or when the selected
     * child is a camera view and the user is not the teacher. It reads selectView, so it only
     * makes sense after a selection.
     */
    private boolean isNotAllowedOperation() {
        return isMax || !DataManager.isGrant() || (selectView instanceof BaseCameraView && !DataManager.getInstance().isTeacher());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined; later events of a claimed gesture go straight to
        // onTouchEvent, and unclaimed ones go to the children as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Selection happens on each down press that reaches here, even one that is then
            // refused, so selectView can be set while onTouchEvent still declines to act.
            selectView = getSelectedChildView(ev.getX(), ev.getY());
            Log.e(TAG, "isNotAllowedOperation=" + isNotAllowedOperation());
            View selectV = selectView;
            if (selectV != null && !isNotAllowedOperation()) {
                // Touching any child but the last one, which is drawn on top, sends a bring-to-top
                // request keyed by the uuid tag or the camera user id. The request goes out before
                // it is known whether a drag follows.
                if (selectV != getChildAt(getChildCount() - 1)) {
                    String level;
                    if (getId() == R.id.fileContainer) {
                        level = (String) selectV.getTag(R.id.tagUuid);
                        if (level != null) {
                            // 2: document float window
                            JniManager.getInstance().sendViewToTop(2, level);
                        }
                    } else if (getId() == R.id.mediaContainer) {
                        if (selectV instanceof BaseCameraView) {
                            BaseCameraView cameraView = (BaseCameraView) selectV;
                            // 3: camera float window
                            JniManager.getInstance().sendViewToTop(3, String.valueOf(cameraView.userId));
                        }
                    }
                }
                TouchLocation touchLocation = (TouchLocation) selectV.getTag(R.id.viewTagTouchLocation);
                // Edges and corners are claimed here, so the child never sees the press; returning
                // true routes this down event and the rest of the gesture to onTouchEvent.
                if (touchLocation != TouchLocation.INNER) {
                    return true;
                } else {
                    // Inside a camera view the press is also claimed after double-click detection,
                    // so a camera can be dragged from anywhere on it. Inside other children the
                    // press goes to the child, and this layout receives it only if the child does
                    // not consume it.
                    if (selectV instanceof BaseCameraView) {
                        BaseCameraView cameraView = (BaseCameraView) selectV;
                        cameraView.detectDoubleClick();
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private float downX;
    private float downY;
    /**
     * Child being dragged in the current gesture; chosen on the down press and cleared on
     * ACTION_UP.
     */
    private View selectView;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectView == null || isNotAllowedOperation()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                // The outline starts at the child's on-screen bounds, its layout position plus
                // current translation, in container coordinates. Invalidating shows the overlay as
                // soon as the finger goes down.
                float tx = selectView.getTranslationX();
                float ty = selectView.getTranslationY();

                rectF.set(selectView.getLeft() + tx, selectView.getTop() + ty, selectView.getRight() + tx, selectView.getBottom() + ty);

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move changes only the outline; the child itself is updated on release.
                touchEvent(event.getX(), event.getY(), event.getRawY(), false);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchEvent(event.getX(), event.getY(), event.getRawY(), true);

                // An empty rectF makes dispatchDraw skip the overlay, and a null selectView ends
                // the gesture.
                selectView = null;
                rectF.setEmpty();

                invalidate();
                break;
        }
        // Every event of a permitted gesture is consumed, including actions not handled above.
        return true;
    }

    /**
     * True when the rectangle meets the minimum in both directions. Example: in a 1000 by 600
     * container it must stay at least 250 wide and 180 tall.
     */
    private boolean canScale(RectF rectF) {
        return !(rectF.width() < MIN_SIZE_VID_DOC[0] * getWidth() || rectF.height() < MIN_SIZE_VID_DOC[1] * getHeight());
    }

    /**
     * Pushes a moved rectangle back so that it extends at most maxDrag pixels past any container
     * edge, keeping its width and height. Example: for a float window in a container 1000 wide,
     * left -50 and right 250 become -10 and 290, while left 800 and right 1100 become 710 and 1010
     * (maxLeft). Only moves pass through here; corner resizes are bounded by canScale alone.
     */
    private void finalRectF(RectF rectF) {
        float maxDrag;
        if (selectView instanceof BaseFloatWindowView) {
            maxDrag = FLOAT_WINDOW_MAX_DRAG;
        } else {
            maxDrag = CAMERA_VIDEO_MAX_DRAG;
        }

        float widthTemp = rectF.width();
        float heightTemp = rectF.height();
        float maxBorder = -maxDrag;
        float maxLeft = -maxBorder + getWidth();
        float maxBottom = -maxBorder + getHeight();
        // Because left and right are tested with else-if, a rectangle wider than the allowed span
        // is pinned to the left bound only; top and bottom work the same way.
        if (rectF.left < maxBorder) {
            rectF.left = maxBorder;
            rectF.right = rectF.left + widthTemp;
        } else if (rectF.right > maxLeft) {
            rectF.right = maxLeft;
            rectF.left = rectF.right - widthTemp;
        }
        if (rectF.top < maxBorder) {
            rectF.top = maxBorder;
            rectF.bottom = rectF.top + heightTemp;
        } else if (rectF.bottom > maxBottom) {
            rectF.bottom = maxBottom;
            rectF.top = rectF.bottom - heightTemp;
        }
    }

    /**
     * 根据不同 TouchLocation来平移或缩放
     */
    private void touchEvent(float x, float y, float rawY, boolean isMoveUp) {
        TouchLocation touchLocation = (TouchLocation) selectView.getTag(R.id.viewTagTouchLocation);
        // tx and ty are the change since the previous event, because downX and downY move to the
        // current point at the end of each call; rectF adds up these steps.
        float tx = x - downX;
        float ty = y - downY;
        RectF rectFTemp;
        switch (touchLocation) {
            // Edges move the window just like an inside touch; only the four corners resize it.
            case INNER:
            case TOP:
            case LEFT:
            case RIGHT:
            case BOTTOM:
                rectFTemp = new RectF(rectF.left + tx, rectF.top + ty, rectF.right + tx, rectF.bottom + ty);
                finalRectF(rectFTemp);
                rectF.set(rectFTemp);

                // On release the clamped outline becomes the child's position. A camera view is
                // first given the raw screen y through detectModeChange, and if that reports a
                // change, the translation is not applied.
                if (isMoveUp) {
                    if (selectView instanceof BaseCameraView) {
                        BaseCameraView cameraView = (BaseCameraView) selectView;
                        boolean modeChange = cameraView.detectModeChange(-1, rawY);
                        if (!modeChange) {
                            translateChildView();
                        }
                    } else {
                        translateChildView();
                    }
                }
                break;
            default:
                // Each corner moves only the two sides that meet there, so the opposite corner
                // stays fixed.
                rectFTemp = new RectF(rectF);
                switch (touchLocation) {
                    case LEFT_TOP:
                        rectFTemp.left = rectFTemp.left + tx;
                        rectFTemp.top = rectFTemp.top + ty;
                        break;
                    case RIGHT_TOP:
                        rectFTemp.right = rectFTemp.right + tx;
                        rectFTemp.top = rectFTemp.top + ty;
                        break;
                    case RIGHT_BOTTOM:
                        rectFTemp.right = rectFTemp.right + tx;
                        rectFTemp.bottom = rectFTemp.bottom + ty;
                        break;
                    case LEFT_BOTTOM:
                        rectFTemp.left = rectFTemp.left + tx;
                        rectFTemp.bottom = rectFTemp.bottom + ty;
                        break;
                    default:
                        break;
                }

                // A step that would go below the minimum size is dropped entirely, so the corner
                // stops at its last valid position; a release still applies that position.
                if (canScale(rectFTemp)) {
                    rectF.set(rectFTemp);
                }
                // On release a resize lays the child out at the outline's size, truncated to whole
                // pixels, and at its position, then reports it. A float window without a uuid tag,
                // or a child of any other type, is left unchanged.
                if (isMoveUp) {
                    if (selectView instanceof BaseFloatWindowView) {
                        String level = (String) selectView.getTag(R.id.tagUuid);
                        if (level != null) {
                            BaseFloatWindowView windowView = (BaseFloatWindowView) selectView;
                            windowView.reLayout((int) rectF.width(), (int) rectF.height(), rectF.left, rectF.top);
                            sendScaleHover(2, level);
                        }
                    } else if (selectView instanceof BaseCameraView) {
                        BaseCameraView cameraView = (BaseCameraView) selectView;
                        cameraView.reLayout((int) rectF.width(), (int) rectF.height(), rectF.left, rectF.top);
                        sendScaleHover(3, String.valueOf(cameraView.userId));
                    }
                }
                break;
        }
        downX = x;
        downY = y;
    }

    /**
     * Reports the outline's width, height, left and top as fractions of the container. Example: a
     * 400 by 300 rectangle at (100, 60) in a 1000 by 600 container gives 0.4, 0.5, 0.1 and 0.1.
     */
    private void sendScaleHover(int hoverType, String level) {
        float fw = rectF.width() / getWidth();
        float fh = rectF.height() / getHeight();
        float fx = rectF.left / getWidth();
        float fy = rectF.top / getHeight();
        JniManager.getInstance().sendScaleHover(hoverType, level, fw, fh, fx, fy);
    }

    /**
     * Writes the outline's container coordinates straight into the child's translation, which
     * treats the child's layout origin as the container's top-left corner, then reports the left
     * and top fractions. In the file container only children with a uuid tag are reported; in any
     * other container only camera views are, by user id.
     */
    private void translateChildView() {
        selectView.setTranslationX(rectF.left);
        selectView.setTranslationY(rectF.top);

        float fx = rectF.left / getWidth();
        float fy = rectF.top / getHeight();

        if (getId() == R.id.fileContainer) {
            String level = (String) selectView.getTag(R.id.tagUuid);
            if (level != null) {
                JniManager.getInstance().sendTranslateHover(2, level, fx, fy);
            }
        } else {
            if (selectView instanceof BaseCameraView) {
                BaseCameraView cameraView = (BaseCameraView) selectView;
                JniManager.getInstance().sendTranslateHover(3, String.valueOf(cameraView.userId), fx, fy);
            }
        }
    }

    /**
     * Hit test from the last child, drawn on top, back to the first, skipping invisible and gone
     * children, so minimized children cannot be picked. Children tagged as scalable get edge and
     * corner detection with difWidth as the margin; the rest count only as inside or outside. The
     * first hit gets its TouchLocation stored as a tag and is returned; null means no child was
     * hit.
     */
    private View getSelectedChildView(float x, float y) {
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            View v = getChildAt(i);
            int visibility = v.getVisibility();
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                continue;
            }
            Boolean scaleAbleValue = (Boolean) v.getTag(R.id.viewTagScaleAble);
            TouchLocation touchLocation;
            if (scaleAbleValue != null && scaleAbleValue) {
                touchLocation = ViewUtils.calculateTouchLocation(v, x, y, difWidth);
            } else {
                boolean inner = ViewUtils.isTouchInnerView(v, x, y);
                if (inner) {
                    touchLocation = TouchLocation.INNER;
                } else {
                    touchLocation = TouchLocation.OUTSIDE;
                }
            }
            if (touchLocation != TouchLocation.OUTSIDE) {
                v.setTag(R.id.viewTagTouchLocation, touchLocation);
                return v;
            }
        }
        return null;
    }

    public boolean isMin() {
        return isMin;
    }

    /**
     * Stores the maximize state, which also blocks dragging, and calls maxLayout or unMaxLayout on
     * each child, treating each as a BaseFloatWindowView.
     */
    public void maxAllChildView(boolean isMax) {
        this.isMax = isMax;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            BaseFloatWindowView windowView = (BaseFloatWindowView) getChildAt(i);
            if (isMax) {
                windowView.maxLayout();
            } else {
                windowView.unMaxLayout();
            }
        }
    }

    /**
     * Set by minAllChildView and applied to children added later.
     */
    private boolean isMin;

    /**
     * Hides every child as INVISIBLE rather than GONE, or shows them all again.
     */
    public void minAllChildView(boolean isMin) {
        this.isMin = isMin;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            v.setVisibility(isMin ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Applies the current maximize and minimize state to a new child: when maximized, the child is
     * created at the origin with the container's full size. setDefaultLayout always receives the
     * requested size and offset, not the full-size values.
     */
    @Override
    public <T extends View> T addIndexView(Class<T> clazz, String uuid, double tx, double ty, int width, int height) {
        T t;
        if (isMax) {
            t = super.addIndexView(clazz, uuid, 0, 0, getWidth(), getHeight());
            if (t instanceof BaseFloatWindowView) {
                BaseFloatWindowView windowView = (BaseFloatWindowView) t;
                windowView.setMax(true);
            }
        } else {
            t = super.addIndexView(clazz, uuid, tx, ty, width, height);
            if (t instanceof BaseFloatWindowView) {
                BaseFloatWindowView windowView = (BaseFloatWindowView) t;
                windowView.setMax(false);
            }
        }
        t.setVisibility(isMin ? View.INVISIBLE : View.VISIBLE);
        if (t instanceof BaseFloatWindowView) {
            BaseFloatWindowView windowView = (BaseFloatWindowView) t;
            windowView.setDefaultLayout(width, height, tx, ty);
        }
        return t;
    }
}
