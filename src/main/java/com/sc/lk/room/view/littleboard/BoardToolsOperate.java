/*
 * Extends the base tool contract for board tools with BoardState access, showing the view at given
 * scale and offset, ratio-based layout, and history restoration.
 */
package com.sc.lk.room.view.littleboard;

import com.sc.lk.room.view.littleboard.entity.BoardState;

public interface BoardToolsOperate extends BaseToolsOperate {
    /**
     * 获取小黑板数据结构
     */
    BoardState getBoardState();

    /**
     * 打开小黑板界面
     *
     * @param percentX 小黑板水平缩放比例
     * @param percentY 小黑板竖直缩放比例
     */
    void showToolView(Float percentX, Float percentY, Float transX, Float transY);

    /**
     * 初始化小画板布局为全屏
     */
    void setLayout(Float aspectRatio, Float fullRatio);

    /**
     * 设置历史状态
     */
    void onHistoryState(LittleToolsContainer superView, BoardState state);
}
