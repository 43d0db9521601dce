package com.sc.base.view.tiger.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views and the item count to a WheelView; empty items pad the start and end of the
 * wheel, and observers registered here are told of data changes.
 */
public interface WheelViewAdapter {

    /**
     * 获取指定索引的条目
     * @param index 条目索引
     * @param convertView 上一个视图
     * @param parent 父视图（即{@link WheelView}）
     * @return 条目视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取可用条目个数
     * @return 条目个数
     */
    int getItemsCount();

    /**
     * 获取一个空的条目，作为滚轮的开始与结束时的填充
     * @param convertView 上一次滚轮的空条目视图
     * @param parent 父视图（即{@link WheelView}）
     * @return null | 任意视图
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个数据监听器，以让此适配器监听数据更新事件
     * @param observer 数据监听器（由系统识别）
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 解除一个数据监听器，不再监听数据更新事件
     * @param observer 数据监听器
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
