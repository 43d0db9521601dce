/*
 * Computes and caches, from the display metrics, the pixel sizes used to lay out a room screen: a
 * row of camera previews across the top, a split-screen area below it, and a tools container
 * fitted inside that area, plus the full screen size for each orientation. init must run before
 * any size getter, because every cached array is null until then. The getters hand back those
 * shared arrays directly, not copies. The rest are stateless helpers: hit tests that take a view's
 * translation plus its size as its bounds, builders for rounded shapes and checked/pressed state
 * lists, comma-joined string conversions, and detaching a view from its parent.
 */
package com.sc.lk.room.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.room.view.TouchLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ViewUtils {

    private static final String TAG = "ViewUtils";
    /**
     * Width-to-height ratio of the large camera view; init divides the camera width by it to get
     * the height of the whole camera row.
     */
    private static final float CAMERA_VIEW_SIZE_RATIO = 1.2f;
    /**
     * Width-to-height ratio the tools container keeps; init fits the largest box of this shape
     * into the split-screen area.
     */
    private static final float TOOLS_CONTAINER_DEFAULT_RATIO = 2.1111112f;

    /**
     * Real screen size including the navigation bar, stored as {short side, long side} here and
     * swapped in landscapeSize; both stay null until init runs.
     */
    private static int[] portraitSize = null;
    private static int[] landscapeSize = null;
    /**
     * One shared array that every getScreenRecodeSize call overwrites and returns.
     */
    private static final int[] RECODE_SIZE = new int[2];
    private static int dpi;
    //媒体模式改变的tab,包含头部的tab
    private static int mediaModeChangeLine;
    //相机界面高度
    private static int[] topCameraViewsContainerSize;
    //相机界面,最大相机View的大小
    private static int[] topCameraViewBigSize;
    //工具ViewContainer的大小
    private static int[] toolsViewContainerSize;
    //分屏ViewContainer的大小
    private static int[] splitScreenViewsContainerSize;
    //底部操作按钮区域高度
    private static int padBottomOperateViewsContainerHeight;

    /**
     * 初始化View工具类.
     */
    public static void init(Context context) {
        // Steps must run in this order, because each size is derived from the one before it:
        // camera width, then big camera view, then camera row height, then the media-mode line,
        // then the split area, then the tools box.
        WindowManager windowmanager = (WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        //真实尺寸，包含导航条宽高
        windowmanager.getDefaultDisplay().getRealMetrics(metrics);
        dpi = metrics.densityDpi;
        portraitSize = new int[]{Math.min(metrics.widthPixels, metrics.heightPixels), Math.max(metrics.widthPixels, metrics.heightPixels)};
        landscapeSize = new int[]{Math.max(metrics.widthPixels, metrics.heightPixels), Math.min(metrics.widthPixels, metrics.heightPixels)};
        // Reloads the metrics without the real-size adjustment, but these values feed only the two
        // log lines; the layout sizes below come from the resource metrics instead.
        windowmanager.getDefaultDisplay().getMetrics(metrics);
        Log.e(TAG, "widthPixels=" + metrics.widthPixels);
        Log.e(TAG, "heightPixels=" + metrics.heightPixels);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        // The longer side is always taken as the width, so every layout size is computed for
        // landscape whatever the current orientation.
        int width = Math.max(widthPixels, heightPixels);
        int height = Math.min(widthPixels, heightPixels);
        topCameraViewsContainerSize = new int[2];
        topCameraViewBigSize = new int[2];
        toolsViewContainerSize = new int[2];
        splitScreenViewsContainerSize = new int[2];
        //宽高比例
        //相机界面
        topCameraViewsContainerSize[0] = width;
        //相机预览界面比例
        topCameraViewBigSize[0] = getTopCameraViewsContainerSize()[0] / 10;
        // Example with resource metrics of 1920x1080: big view width 1920/10 = 192, height
        // (int)(192/1.2) = 160, so the camera row is 1920x160.
        topCameraViewBigSize[1] = (int) (topCameraViewBigSize[0] / CAMERA_VIEW_SIZE_RATIO);
        topCameraViewsContainerSize[1] = topCameraViewBigSize[1];

        //底部操作按钮
        if (App.isPad(context)) {
            //底部按钮区域高度
            padBottomOperateViewsContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.pad_bottom_operation_views_height);
        }

        //分屏的工具ContainerView
        splitScreenViewsContainerSize[0] = getTopCameraViewsContainerSize()[0];

        //相机界面高度+头部标题高度
        int titleHeight = context.getResources().getDimensionPixelSize(R.dimen.room_title_height);
        // padBottomOperateViewsContainerHeight is assigned only on a pad, so on other devices it
        // keeps its earlier value, which is 0 unless a previous init ran on a pad.
        mediaModeChangeLine = topCameraViewsContainerSize[1] + titleHeight;
        //屏幕高度-媒体模式分界线-底部操作按钮高度
        splitScreenViewsContainerSize[1] = height - mediaModeChangeLine - padBottomOperateViewsContainerHeight;

        //通用工具ContainerView
        float splitViewsRatio = splitScreenViewsContainerSize[0] / (float) splitScreenViewsContainerSize[1];
        //宽如果大于高比例，按高比例设置
        if (splitViewsRatio > TOOLS_CONTAINER_DEFAULT_RATIO) {
            // Continuing the example with a title height of 100 and no bottom bar, the split area
            // is 1920x820 and its ratio 2.34 exceeds 2.11. The height therefore limits the box:
            // 820 tall, (int)(820*2.1111112) = 1731 wide. A narrower area takes the else branch
            // and is limited by width instead.
            toolsViewContainerSize[1] = splitScreenViewsContainerSize[1];
            toolsViewContainerSize[0] = (int) (toolsViewContainerSize[1] * TOOLS_CONTAINER_DEFAULT_RATIO);
        } else {
            toolsViewContainerSize[0] = splitScreenViewsContainerSize[0];
            toolsViewContainerSize[1] = (int) (toolsViewContainerSize[0] / TOOLS_CONTAINER_DEFAULT_RATIO);
        }
    }

    /**
     * 获取屏幕宽高(px)
     */
    public static int[] getRealSize(int orientation) {
        // Every orientation other than portrait, including undefined, gets the landscape array.
        return orientation == Configuration.ORIENTATION_PORTRAIT ? portraitSize : landscapeSize;
    }

    /**
     * 获取屏幕录制的宽高尺寸
     */
    public static int[] getScreenRecodeSize() {
        // Fixed values are rewritten on each call, so a change a caller made to an earlier result
        // is undone.
        RECODE_SIZE[0] = 1280;
        RECODE_SIZE[1] = 608;
        return RECODE_SIZE;
    }

    /**
     * 获取设备dpi.
     */
    public static int getDpi() {
        return dpi;
    }

    /**
     * 获取媒体模式改变的高度
     */
    public static int getMediaModeChangeLine() {
        return mediaModeChangeLine;
    }

    /**
     * 获取相机容器View的width,height
     */
    public static int[] getTopCameraViewsContainerSize() {
        // Returns the live cached array, so writing into it changes what every later caller reads.
        return topCameraViewsContainerSize;
    }

    /**
     * 获取相机大View的width,height(非全屏模式下的大View)
     */
    public static int[] getTopCameraViewBigSize() {
        return topCameraViewBigSize;
    }

    /**
     * 获取相机小View的width,height(非全屏模式下的小View)
     */
    public static int[] getTopCameraViewSmallSize(int cameraCount, int[] topCameraViewSmallSize) {
        // Fills the caller's array and returns it. The width is split evenly by integer division:
        // with a 1920 row and 4 cameras each view is 480 wide. A cameraCount of 0 throws
        // ArithmeticException.
        topCameraViewSmallSize[0] = getTopCameraViewsContainerSize()[0] / cameraCount;
        topCameraViewSmallSize[1] = getTopCameraViewsContainerSize()[1];
        return topCameraViewSmallSize;
    }


    /**
     * 工具箱窗口的大小
     */
    public static int[] getToolsViewContainerSize() {
        return toolsViewContainerSize;
    }

    /**
     * 分屏窗口的大小
     */
    public static int[] getSplitScreenViewsContainerSize() {
        return splitScreenViewsContainerSize;
    }

    public static boolean isTouchInsideView(View view, final float rawX, final float rawY) {
        final int[] location = {0, 0};
        // Works in screen coordinates, so rawX/rawY must be raw screen positions such as
        // MotionEvent.getRawX/getRawY, and the measured size must already exist.
        view.getLocationOnScreen(location);
        int viewLeft = location[0];
        int viewTop = location[1];
        int viewRight = viewLeft + view.getMeasuredWidth();
        int viewBottom = viewTop + view.getMeasuredHeight();
        // Edges are inclusive, so a touch exactly on the right or bottom border counts as inside.
        return (rawY >= viewTop && rawY <= viewBottom)
                && (rawX >= viewLeft && rawX <= viewRight);
    }

    //创建一个四个角半径相同的圆角矩形
    public static GradientDrawable createShape(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    //创建圆角矩形--参数顺时针方向从左上角开始
    public static GradientDrawable createShape(int color, float tLCorner,
                                               float tRCorner, float bRCorner, float bLCorner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // GradientDrawable takes an x and a y radius per corner; repeating each value makes every
        // corner circular.
        float[] r1 = {tLCorner, tLCorner,
                tRCorner, tRCorner,
                bRCorner, bRCorner,
                bLCorner, bLCorner};
        gradientDrawable.setCornerRadii(r1);
        return gradientDrawable;
    }

    public static StateListDrawable createClickStateDrawable(Context context, int pressStateResId, int normalStateResId) {
        StateListDrawable listDrawable = new StateListDrawable();
        Drawable pressStateDrawable = context.getDrawable(pressStateResId);
        Drawable normalStateDrawable = context.getDrawable(normalStateResId);
        // A StateListDrawable uses the first entry whose states match, and a negated attribute
        // matches only when that state is absent.
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, pressStateDrawable);
        listDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalStateDrawable);
        return listDrawable;
    }

    public static StateListDrawable createCheckedStateDrawable(Context context, int checkedResId, int unCheckedResId) {
        StateListDrawable listDrawable = new StateListDrawable();
        Drawable checkedDrawable = context.getDrawable(checkedResId);
        Drawable unCheckedDrawable = context.getDrawable(unCheckedResId);
        listDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        listDrawable.addState(new int[]{-android.R.attr.state_checked}, unCheckedDrawable);
        return listDrawable;
    }

    public static ColorStateList createColorCheckedStateList(int checkedColor, int uncheckedColor) {
        // The two entries cover checked and not checked, so every state set matches one of the
        // colors.
        int[][] stateLists = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        int[] colors = {checkedColor, uncheckedColor};
        return new ColorStateList(stateLists, colors);
    }

    public static StateListDrawable createStateListCheckedDrawable(Context context, int checkedResId, int unCheckedResId) {
        StateListDrawable listDrawable = new StateListDrawable();
        Drawable checkedDrawable = context.getDrawable(checkedResId);
        Drawable unCheckedDrawable = context.getDrawable(unCheckedResId);
        listDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // The checked entry is tested first; the second entry matches whenever the pressed flag is
        // absent.
        listDrawable.addState(new int[]{-android.R.attr.state_pressed}, unCheckedDrawable);
        return listDrawable;
    }


    //list集合转string字符串
    public static String ints2String(Collection<Integer> col) {
        // Null or empty input gives null, not an empty string; a null element is appended as
        // "null".
        if (col == null || col.isEmpty()) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        for (Integer integer : col) {
            s.append(integer).append(",");
        }
        int length = s.length();
        // The loop always ends with a comma, and this drops it: {1,2} becomes "1,2".
        if (length > 1) {
            s.deleteCharAt(s.length() - 1);
        }
        return s.toString();
    }

    public static int[] string2IntArray(String string) {
        int[] intArr = null;
        if (!TextUtils.isEmpty(string)) {
            if (string.contains(",")) {
                // String.split drops trailing empty pieces, so "1,2," gives {1,2} and "," gives an
                // empty array. A leading or inner empty piece, spaces or a non-number makes
                // parseInt throw NumberFormatException.
                String[] numArr = string.split(",");
                intArr = new int[numArr.length];
                for (int i = 0; i < numArr.length; i++) {
                    intArr[i] = Integer.parseInt(numArr[i]);
                }
            } else {
                // Empty or null input returns null rather than an empty array.
                intArr = new int[]{Integer.parseInt(string)};
            }
        }
        return intArr;
    }

    //string字符串转list集合
    public static List<String> string2StringList(String string) {
        List<String> list = null;
        if (!TextUtils.isEmpty(string)) {
            list = new ArrayList<>();
            if (string.contains(",")) {
                // Inner empty pieces are kept and trailing ones dropped: "a,,b," gives [a, "", b].
                String[] strings = string.split(",");
                Collections.addAll(list, strings);
            } else {
                list.add(string);
            }
        }
        return list;
    }

    public static int[] ints2IntArr(Collection<Integer> col) {
        if (col == null || col.isEmpty()) {
            return null;
        }
        int size = col.size();
        int[] arr = new int[size];
        int i = 0;
        for (Integer integer : col) {
            // Auto-unboxing throws NullPointerException on a null element.
            arr[i] = integer;
            i++;
        }
        return arr;
    }

    //int数组转string字符串
    public static String intArray2String(int[] intArray) {
        if (intArray == null || intArray.length == 0) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        for (int i : intArray) {
            s.append(i).append(",");
        }
        // Removes the trailing comma; the earlier guard makes sure at least one number was
        // written.
        s.deleteCharAt(s.length() - 1);
        return s.toString();
    }

    public static String stringCollection2String(Collection<String> col) {
        if (col == null || col.isEmpty()) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        for (String s1 : col) {
            s.append(s1).append(",");
        }
        // A null element appears as "null", and elements that contain commas cannot be told apart
        // when the string is split again.
        s.deleteCharAt(s.length() - 1);
        return s.toString();
    }

    /**
     * 判断rectF是否与View相交
     *
     * @param view
     * @param rectF
     * @return 相交返回true,反之，返回false.
     */
    public static boolean isViewSelected(View view, RectF rectF) {
        // Bounds come from the translation, not getLeft/getTop, so they match the view's place
        // only when it is positioned by translation alone; rectF must use the same coordinate
        // space.
        float l = view.getTranslationX();
        float t = view.getTranslationY();
        float r = l + view.getWidth();
        float b = t + view.getHeight();
        return ViewUtils.isRectFTouchRectF(rectF, l, t, r, b);
    }

    /**
     * 检测点是否在指定view的范围内.
     *
     * @param view
     * @param x
     * @param y
     * @return 如果点击的点在view范围内，返回true,反之，返回false.
     */
    public static boolean isTouchInnerView(View view, float x, float y) {
        // Same translation-based bounds as isViewSelected, with inclusive edges; x and y must be
        // in the parent's coordinate space.
        float l = view.getTranslationX();
        float t = view.getTranslationY();
        float r = l + view.getWidth();
        float b = t + view.getHeight();
        return (y >= t && y <= b) && (x >= l && x <= r);
    }

    /**
     * 根据给定的点与矩形框计算是否在该位置
     *
     * @param view  指定view
     * @param x
     * @param y
     * @param delta 四个角的检测区域范围
     * @return 点所在的位置
     */
    public static TouchLocation calculateTouchLocation(
            View view, float x, float y, float delta) {
        // Example: translation (100,50), size 200x100, delta 10 gives bounds 100..300 by 50..150.
        // Corner squares are 20x20 around each corner, edge bands are 20 thick along each side,
        // and the inner area is 110..290 by 60..140.
        float l = view.getTranslationX();
        float t = view.getTranslationY();
        float r = l + view.getWidth();
        float b = t + view.getHeight();

        //四个点，左上角，右上角，右下角，左下角
        PointF leftTopOne = new PointF(l - delta, t - delta);
        PointF rightTopTwo = new PointF(l + delta, t + delta);

        PointF rightTopTree = new PointF(r - delta, t - delta);
        PointF rightBottomFour = new PointF(r + delta, t + delta);

        PointF leftBottomNine = new PointF(l - delta, b - delta);
        PointF rightBottomFourteen = new PointF(l + delta, b + delta);

        PointF leftTopFifteen = new PointF(r - delta, b - delta);
        PointF rightBottomSixteen = new PointF(r + delta, b + delta);

        // Corner squares are tested before the edge bands that overlap them, so a point near a
        // corner reports the corner. RectF.contains excludes the right and bottom edge, so
        // (110,50) falls in TOP, not LEFT_TOP.
        RectF rectF = new RectF(leftTopOne.x, leftTopOne.y, rightTopTwo.x, rightTopTwo.y);
        //判断当前在左上角
        if (rectF.contains(x, y)) {
            return TouchLocation.LEFT_TOP;
        }
        rectF.set(rightTopTree.x, rightTopTree.y, rightBottomFour.x, rightBottomFour.y);
        //判断当前在右上角
        if (rectF.contains(x, y)) {
            return TouchLocation.RIGHT_TOP;
        }
        // The top band spans from the top-left to the top-right corner square; its corners were
        // already claimed above.
        rectF.set(leftTopOne.x, leftTopOne.y, rightBottomFour.x, rightBottomFour.y);
        //判断当前在上面上
        if (rectF.contains(x, y)) {
            return TouchLocation.TOP;
        }

        // Bottom-right is tested before RIGHT because the right band runs down into that corner.
        rectF.set(leftTopFifteen.x, leftTopFifteen.y, rightBottomSixteen.x, rightBottomSixteen.y);
        if (rectF.contains(x, y)) {
            return TouchLocation.RIGHT_BOTTOM;
        }
        rectF.set(rightTopTree.x, rightTopTree.y, rightBottomSixteen.x, rightBottomSixteen.y);
        if (rectF.contains(x, y)) {
            return TouchLocation.RIGHT;
        }

        // Bottom-left is tested before BOTTOM and LEFT, whose bands both include this corner.
        rectF.set(leftBottomNine.x, leftBottomNine.y, rightBottomFourteen.x, rightBottomFourteen.y);
        //判断当前在左下角
        if (rectF.contains(x, y)) {
            return TouchLocation.LEFT_BOTTOM;
        }

        rectF.set(leftBottomNine.x, leftBottomNine.y, rightBottomSixteen.x, rightBottomSixteen.y);
        //判断当前在下面
        if (rectF.contains(x, y)) {
            return TouchLocation.BOTTOM;
        }
        rectF.set(leftTopOne.x, leftTopOne.y, rightBottomFourteen.x, rightBottomFourteen.y);
        //判断当前在左面
        if (rectF.contains(x, y)) {
            return TouchLocation.LEFT;
        }
        // Reached only when the point lies in no band; the inner area excludes its right and
        // bottom edges, so in the example (200,140) was already returned as BOTTOM.
        rectF.set(rightTopTwo.x, rightTopTwo.y, leftTopFifteen.x, leftTopFifteen.y);
        if (rectF.contains(x, y)) {
            return TouchLocation.INNER;
        }
        //判断当前在外面
        return TouchLocation.OUTSIDE;
    }

    /**
     * 判断rectF是否已最小包围矩形方式相交.
     *
     * @param rectF
     * @param ol    目标rectF距离左边的距离
     * @param ot    目标rectF距离顶边的距离
     * @param or    目标rectF距离右边的距离
     * @param ob    目标rectF距离底边的距离
     * @return 如果两个rectF相交，则返回true,反之，返回false.
     */
    private static boolean isRectFTouchRectF(
            RectF rectF, float ol, float ot,
            float or, float ob) {
        Log.e(TAG, "rectF=" + rectF.toString() + "-left="
                + ol + "-top=" + ot + "-right=" + or + "-bottom=" + ob);
        // Builds the intersection of the two rectangles; it is non-empty when left<=right and
        // top<=bottom. Equality counts, so rectangles that only share an edge, such as 0..10 and
        // 10..20, are reported as touching.
        float left = Math.max(rectF.left, ol);
        float right = Math.min(rectF.right, or);
        float top = Math.max(rectF.top, ot);
        float bottom = Math.min(rectF.bottom, ob);
        return left <= right && top <= bottom;
    }

    /**
     * 将view从父布局中移出.
     *
     * @param view
     */
    public static void removeFromParent(View view) {
        ViewParent viewParent = view.getParent();
        // Does nothing when the view has no parent or its parent is not a ViewGroup.
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
    }

}
