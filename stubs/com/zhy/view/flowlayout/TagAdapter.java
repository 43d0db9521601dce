// Stand-in for hongyang's TagAdapter: the data of a TagFlowLayout and the view made for each item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.onChanged();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
