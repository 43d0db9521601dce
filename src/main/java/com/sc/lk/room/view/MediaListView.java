/*
 * Shows a horizontal strip of camera tiles, one per user whose audio or video is open.
 * onExistMediaInfo, onCameraLoop, onMediaChange and onAllDown add or remove tiles, and every tile
 * is added through openUserMedia, which builds the view, starts its media and picks its insert
 * position. Tile size comes from getItemViewSize: a fixed large size for up to ten tiles and a
 * count-based small size above ten. changeItemSize resizes existing tiles when the count crosses
 * that limit. The isCameraLoop flag, set by onCameraLoop, changes where openUserMedia inserts
 * tiles, and every child is cast to BaseCameraView.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sc.lk.room.DataManager;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.EncoderUtils;
import com.sc.lk.room.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 视频列表
 */

public class MediaListView extends LinearLayout {

    private static final String TAG = "MediaListView";

    /**
     * Two-element array handed to ViewUtils.getTopCameraViewSmallSize each time more than ten
     * tiles are sized; the same instance is reused for every call.
     */
    private final int[] viewSize = new int[2];
    /**
     * 是否在轮播
     */
    private boolean isCameraLoop;

    public MediaListView(Context context) {
        super(context);
        init();
    }

    public MediaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Tiles are laid out left to right and centred in the strip.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 进入时初始化摄像头
     */
    public void onExistMediaInfo(List<Integer> mediaUserIdData) {
        Log.e(TAG, "onExistMediaInfo:" + mediaUserIdData.toString());
        // The size is computed once from the full list length, even if some users are already
        // shown, and tiles that already exist are not resized here; for example, a list of 12
        // gives the small size to every new tile.
        int[] tagItemSize = getItemViewSize(mediaUserIdData.size());
        for (Integer userId : mediaUserIdData) {
            // getChildCount is read again on each pass, so a tile added earlier in this loop is
            // found, and a userId repeated in the list gets only one tile.
            if (getExistCameraView(getChildCount(), userId) == null) {
                openUserMedia(userId, mediaUserIdData.size(), tagItemSize);
            }
        }
    }

    /**
     * Linear scan that returns the first child whose boxed userId equals the given id, or null;
     * the cast means only BaseCameraView children may be added to this layout.
     */
    private BaseCameraView getExistCameraView(int childCount, int userId) {
        BaseCameraView tagView = null;
        for (int i = 0; i < childCount; i++) {
            BaseCameraView cameraView = (BaseCameraView) getChildAt(i);
            if (cameraView.userId.equals(userId)) {
                tagView = cameraView;
                break;
            }
        }
        return tagView;
    }

    /**
     * 轮播时
     */
    public void onCameraLoop(int[] mediaUserIdData) {
        // A null array ends loop mode and returns without touching the current tiles.
        if (mediaUserIdData == null) {
            isCameraLoop = false;
            return;
        }
        isCameraLoop = true;

        for (int i = 0; i < getChildCount(); i++) {
            BaseCameraView cameraView = (BaseCameraView) getChildAt(i);
            cameraView.stopMedia();
            if (DataManager.getInstance().isSelf(cameraView.userId)) {

            }
        }
        // Views are removed in one call after the loop, so child indices stay valid while each
        // tile is stopped.
        removeAllViews();

        // Because isCameraLoop is now true, openUserMedia puts teachers at index 0 and appends
        // everyone else in array order.
        int[] tagItemSize = getItemViewSize(mediaUserIdData.length);
        for (int userId : mediaUserIdData) {
            if (DataManager.getInstance().isSelf(userId)) {

            }

            openUserMedia(userId, mediaUserIdData.length, tagItemSize);
        }
    }

    /**
     * 设置所有用户是否能开启视频
     */
    public void setAllUserMediaAble(boolean flag) {
        for (int i = 0; i < getChildCount(); i++) {
            BaseCameraView cameraView = (BaseCameraView) getChildAt(i);
            // The user's own tile is skipped; for each other tile, true requests that user's media
            // with argument 1 and false cancels it.
            if (!cameraView.userId.equals(DataManager.getInstance().getIntUserId())) {
                if (flag) {
                    JniManager.getInstance().getUserMedia(cameraView.userId, 1);
                } else {
                    JniManager.getInstance().cancelUserMedia(cameraView.userId, 1);
                }
            }
        }
    }

    /**
     * 用户音视频监听
     */
    public boolean onMediaChange(boolean isPub, int userId) {
        // Returns true when a tile was removed or added, and false when nothing changed.
        boolean isScrollTop = false;
        int childCount = getChildCount();

        if (!isPub) {
            for (int i = 0; i < childCount; i++) {
                BaseCameraView cameraView = (BaseCameraView) getChildAt(i);
                if (userId == cameraView.userId) {
                    cameraView.stopMedia();
                    removeView(cameraView);
                    isScrollTop = true;
                    break;
                }
            }
            // childCount still holds the count before removal, so 11 tiles becoming 10 calls
            // getItemViewSize(10), which switches every remaining tile back to the large size.
            if (childCount > 10) {
                int[] tagItemSize = getItemViewSize(childCount - 1);
                changeItemSize(tagItemSize);
            }
            return isScrollTop;
        }

        BaseCameraView cameraView = getExistCameraView(childCount, userId);
        if (cameraView == null) {
            // At most 21 tiles are shown, and a user who already has a tile is ignored.
            if (childCount < 21) {
                int[] tagItemSize = getItemViewSize(childCount + 1);
                // 修改视图
                if (childCount >= 10) {
                    changeItemSize(tagItemSize);
                }
                // 打开音视频
                openUserMedia(userId, childCount + 1, tagItemSize);
                isScrollTop = true;
            }
        }

        return isScrollTop;
    }

    /**
     * Overwrites width and height in each child's existing params and reapplies them so the child
     * is laid out again.
     */
    private void changeItemSize(int[] tagItemSize) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            layoutParams.width = tagItemSize[0];
            layoutParams.height = tagItemSize[1];
            childView.setLayoutParams(layoutParams);
        }
    }

    /**
     * tag is the total tile count after this add; for the user's own view it chooses the encoder
     * format, and the local view comes from LocalCameraView.getInstance instead of being
     * constructed.
     */
    private void openUserMedia(int userId, int tag, int[] tagItemSize) {

        BaseCameraView cameraView;
        if (DataManager.getInstance().isSelf(userId)) {// 打开自己视频
            LocalCameraView localCameraView = LocalCameraView.getInstance(getContext());
            localCameraView.setEncoderFormat(EncoderUtils.getSmallListBestFormat(tag)); // 配置视频分辨率
            cameraView = localCameraView;
        } else {// 打开他人视频
            cameraView = new RemoteCameraView(getContext());
        }
        cameraView.setUserId(userId).setMode(BaseCameraView.MODE_SMALL_LIST);
        // Media is started before the view is attached to this layout.
        cameraView.startMedia();

        if (isCameraLoop) {
            if (DataManager.getInstance().isTeacher(userId)) {
                addView(cameraView, 0, new LayoutParams(tagItemSize[0], tagItemSize[1]));
            } else {
                addView(cameraView, new LayoutParams(tagItemSize[0], tagItemSize[1]));
            }

        } else {
            int index = 0;
            // Outside loop mode, a teacher goes in the middle (4 tiles gives index 2), and any
            // other user goes to the end when the count is odd (3 gives index 3) and to the front
            // when it is even (4 gives index 0).
            if (DataManager.getInstance().isTeacher(userId)) {
                index = getChildCount() / 2;
            } else {
                if (getChildCount() % 2 != 0) {
                    index = getChildCount();
                } 
            }

            addView(cameraView, index, new LayoutParams(tagItemSize[0], tagItemSize[1]));
        }

        Log.e(TAG, "tagItemSize:" + "width=" + tagItemSize[0] + "-height=" + tagItemSize[1]);
    }

    private int[] getItemViewSize(int tag) {
        int[] size;
        // Ten or fewer tiles all share one large size; above ten the size depends on the count.
        if (tag <= 10) { // 最多10个
            size = ViewUtils.getTopCameraViewBigSize();
        } else {
            size = ViewUtils.getTopCameraViewSmallSize(tag, viewSize);
        }
        return size;
    }

    public void onAllDown() {
        // Removes every tile whose user is not a teacher.
        int oldViewCount = getChildCount();
        // 不能在 getChildCount() 下开始移除, 会弹出角标异常
        List<BaseCameraView> stopCameraViews = new ArrayList<>();
        for (int i = 0; i < oldViewCount; i++) {
            BaseCameraView cameraView = (BaseCameraView) getChildAt(i);
            if (!DataManager.getInstance().isTeacher(cameraView.userId)) {
                stopCameraViews.add(cameraView);
            }
        }

        for (BaseCameraView stopCameraView : stopCameraViews) {
            stopCameraView.stopMedia();
            removeView(stopCameraView);
        }

        int tagViewCount = getChildCount();
        // Resizes only if the strip held more than ten tiles and some remain; for example, 12
        // tiles with one teacher leaves 1, which gets the large size again.
        if (oldViewCount > 10 && tagViewCount != 0) {
            int[] tagItemSize = getItemViewSize(tagViewCount);
            changeItemSize(tagItemSize);
        }
    }
}
