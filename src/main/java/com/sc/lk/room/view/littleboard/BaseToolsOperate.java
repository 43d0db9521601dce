/*
 * Common contract for a little-tool view: build its typed state object, close its view, and apply
 * an incoming tool JSON message.
 */
package com.sc.lk.room.view.littleboard;

import com.alibaba.fastjson.JSONObject;
import com.sc.lk.room.view.littleboard.entity.ToolState;

public interface BaseToolsOperate {
    /**
     * 初始化工具数据结构
     *
     * @param cls clazz
     */
    <T extends ToolState> T initToolState(Class<T> cls);

    /**
     * 关闭工具界面
     */
    void closeToolView();

    /**
     * 工具数据消息
     */
    void onToolMessage(JSONObject info);
}
