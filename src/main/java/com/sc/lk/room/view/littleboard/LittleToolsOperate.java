package com.sc.lk.room.view.littleboard;

import com.sc.lk.room.view.littleboard.entity.ToolState;

public interface LittleToolsOperate extends BaseToolsOperate {
    /**
     * 打开小黑板界面
     *
     * @param percentX 小黑板水平缩放比例
     * @param percentY 小黑板竖直缩放比例
     */
    void showToolView(Float percentX, Float percentY);

    /**
     * 设置历史状态
     */
    <T extends ToolState> void onHistoryState(T state);
}
