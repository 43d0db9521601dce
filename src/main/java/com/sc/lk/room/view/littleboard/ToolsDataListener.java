/*
 * Callbacks a board tool uses to send its index, its tool state and its board content.
 */
package com.sc.lk.room.view.littleboard;

import com.sc.lk.room.view.littleboard.entity.ToolState;

public interface ToolsDataListener {
    void sendIndexData();

    void sendToolData(int toolStatus, ToolState toolState);

    void sendBoardContentData(String type, String data, String notationLevel);
}
