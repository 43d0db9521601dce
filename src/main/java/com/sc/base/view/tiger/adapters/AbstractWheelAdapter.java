/*
 * Base for wheel adapters: it keeps the observers a WheelView registers and calls each one's
 * onChanged when a subclass reports new data, which makes the wheel remeasure its rows and redraw.
 */
package com.sc.base.view.tiger.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelViewAdapter的基础实现：没有空条目，并管理数据监听器。
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private final List<DataSetObserver> observers = new ArrayList<>();

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /**
     * 通知滚轮数据已改变。
     */
    protected void notifyDataChangedEvent() {
        // Iterating a copy lets an observer unregister itself during the callback.
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
