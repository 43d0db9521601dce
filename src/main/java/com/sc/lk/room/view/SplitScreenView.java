/*
 * Arranges one camera view per user id in a grid. Each cell's size is the split-screen container
 * size divided by the grid's columns and rows. addMediaList always clears the previous cameras,
 * picks a row and column count, and either fills this layout as one horizontal row or stacks row
 * LinearLayouts vertically. addMedia starts each camera and records it in splitCameraMap.
 * removeUserVideo and onAllDown use that map to rebuild the grid, and getSplitCameras reports its
 * ids.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.support.v4.util.ArraySet;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sc.lk.room.DataManager;
import com.sc.lk.room.utils.EncoderUtils;
import com.sc.lk.room.utils.ViewHolder;
import com.sc.lk.room.utils.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SplitScreenView extends LinearLayout {
    private static final String TAG = "SplitScreenView";

    /**
     * Insertion-ordered, so the keys iterate in the order the cameras were added when the grid is
     * rebuilt.
     */
    private Map<Integer, BaseCameraView> splitCameraMap;

    public SplitScreenView(Context context) {
        super(context);
        init();
    }

    public SplitScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        splitCameraMap = new LinkedHashMap<>();
    }

    /**
     * 分屏
     *
     * @param splits
     */
    public void addMediaList(int[] splits) {
        // Clearing comes first, so null, empty or oversized input leaves an empty grid.
        cleanAllViews();
        if (splits == null || splits.length == 0 || splits.length > 20) {
            return;
        }
        int[] rowAndColumn = getRowAndColumn(splits.length);
        int row = rowAndColumn[0];
        int column = rowAndColumn[1];
        // Both stay 0 only when getRowAndColumn matched no case.
        if (row == 0 && column == 0) {
            return;
        }
        int[] containerSize = ViewUtils.getSplitScreenViewsContainerSize();
        // E.g. a 1200x600 container with 5 users gives 2 rows by 3 columns, so each cell is
        // 400x300.
        int width = containerSize[0] / column;
        int height = containerSize[1] / row;
        Log.e(TAG, "height=" + height + "-width=" + width);
        if (row == 1) {
            setOrientation(HORIZONTAL);
            for (int userId : splits) {
                Log.e(TAG, "1、addMediaList:userId=" + userId);
                addMedia(userId, this, width, height, splits.length);
            }
        } else {
            setOrientation(VERTICAL);
            // c counts cells in the current row; a new row layout is added when the row is full
            // and ids remain. With 5 ids and 3 columns, ids 0 to 2 fill row one and ids 3 and 4 go
            // to row two.
            int c = 0;
            LinearLayout linearLayout = ViewHolder.getInstance().getLinearLayout(getContext());
            addView(linearLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            for (int i = 0, size = splits.length; i <= size - 1; i++) {

                int userId = splits[i];
                addMedia(userId, linearLayout, width, height, splits.length);
                c++;
                if (c == column && i != size - 1) {
                    c = 0;
                    linearLayout = ViewHolder.getInstance().getLinearLayout(getContext());
                    addView(linearLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    /**
     * 获取当前对某个人进行分屏操作的id集合
     *
     * @return
     */
    public Set<Integer> getSplitCameras() {
        // Returns a copy, so changing the result does not touch the map.
        Set<Integer> set = new ArraySet<>();
        set.addAll(splitCameraMap.keySet());
        return set;
    }

    /**
     * 移除该用户的分屏画面，并按剩余用户重新分屏
     *
     * @param userId
     */
    public boolean removeUserVideo(int userId) {
        BaseCameraView floatWindowView = splitCameraMap.remove(userId);
        if (floatWindowView != null) {
            Set<Integer> splits = splitCameraMap.keySet();
            // The key array is built before addMediaList runs, which matters because cleanAllViews
            // clears the map the key set is backed by.
            addMediaList(ViewUtils.ints2IntArr(splits));
            return true;
        }
        return false;
    }

    //停止并移除所有分屏
    public void cleanAllViews() {
        // Each camera is stopped and detached from its row before the map is cleared and the row
        // layouts are removed.
        Set<Integer> keySet = splitCameraMap.keySet();
        for (Integer floatWindowViewKey : keySet) {
            BaseCameraView floatWindowView = splitCameraMap.get(floatWindowViewKey);
            floatWindowView.stopMedia();

            ViewGroup viewGroup = (ViewGroup) floatWindowView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(floatWindowView);
            }
        }
        splitCameraMap.clear();
        removeAllViews();
    }

    //主讲全体就位
    public void onAllDown() {
        // When the teacher is among the split users, the grid shrinks to the teacher alone.
        boolean containsKey = splitCameraMap.containsKey(DataManager.getInstance().getIntTeacherId());
        //分屏里有老师  分屏教师
        if (containsKey) {
            addMediaList(new int[]{DataManager.getInstance().getIntTeacherId()});
        }
    }

    private void addMedia(int userId, LinearLayout linearLayout, int width, int height, int splitsSize) {
        BaseCameraView cameraView;
        // The own user reuses the LocalCameraView instance, with an encoder format chosen from the
        // total split count; other users get a new RemoteCameraView.
        if (DataManager.getInstance().isSelf(userId)) {
            cameraView = LocalCameraView.getInstance(getContext());
            ((LocalCameraView) cameraView).setEncoderFormat(EncoderUtils.getSplitScreenBestFormat(splitsSize));
        } else {
            cameraView = new RemoteCameraView(getContext());
        }
        cameraView.setUserId(userId).setMode(BaseCameraView.MODE_SPLIT_SCREEN);
        cameraView.startMedia();
        linearLayout.addView(cameraView, width, height);
        Log.e(TAG, "2、addMedia:mediaCount=" + splitsSize);
        // A repeated user id replaces the earlier map entry, though both views stay in the layout.
        splitCameraMap.put(userId, cameraView);
    }

    /**
     * 根据分屏数量计算出行和列
     *
     * @param current
     * @return [0]行数 [1]列数
     */
    private int[] getRowAndColumn(int current) {
        // Ids not listed (0 or above 20) leave 0 rows and 0 columns. Counts 13 and 14 use 2 rows
        // of 7.
        int row = 0;
        int column = 0;
        int[] position = new int[2];
        switch (current) {
            case 1:
            case 2:
            case 3:
                row = 1;
                column = current;
                break;
            case 4:
                row = 2;
                column = 2;
                break;
            case 6:
            case 5:
                row = 2;
                column = 3;
                break;
            case 8:
            case 7:
                row = 2;
                column = 4;
                break;
            case 9:
                row = 3;
                column = 3;
                break;
            case 10:
                row = 2;
                column = 5;
                break;
            case 11:
            case 12:
                row = 3;
                column = 4;
                break;
            case 13:
            case 14:
                row = 2;
                column = 7;
                break;
            case 15:
                row = 3;
                column = 5;
                break;
            case 16:
                row = 4;
                column = 4;
                break;
            case 17:
            case 18:
                row = 3;
                column = 6;
                break;
            case 19:
            case 20:
                row = 4;
                column = 5;
                break;
        }
        position[0] = row;
        position[1] = column;
        return position;
    }
}
