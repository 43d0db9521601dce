/*
 * Looks up the five views of MyTopicFragment by id in the inflated layout, stores them in the
 * fragment's package-private fields, and clears them again on unbind. The constructor must run
 * before the fragment uses those fields.
 */
package com.sc.wxyk.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sc.wxyk.R;

public class MyTopicFragment_ViewBinding<T extends MyTopicFragment> implements Unbinder {
    protected T target;

    public MyTopicFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has another type, so a
        // layout without one of these views fails here rather than later with a null field.
        target.classHotNickName = Utils.findRequiredViewAsType(source, R.id.class_hot_nick_name, "field 'classHotNickName'", TextView.class);
        target.classHotGoBuy = Utils.findRequiredViewAsType(source, R.id.class_hot_go_buy, "field 'classHotGoBuy'", TextView.class);
        target.classHotEmptyLayout = Utils.findRequiredViewAsType(source, R.id.class_hot_empty_layout, "field 'classHotEmptyLayout'", LinearLayout.class);
        target.classHotListView = Utils.findRequiredViewAsType(source, R.id.class_hot_list, "field 'classHotListView'", RecyclerView.class);
        target.classHotRefresh = Utils.findRequiredViewAsType(source, R.id.class_hot_refresh, "field 'classHotRefresh'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.classHotNickName = null;
        target.classHotGoBuy = null;
        target.classHotEmptyLayout = null;
        target.classHotListView = null;
        target.classHotRefresh = null;

        // Dropping the reference marks the binding as cleared and no longer keeps the fragment
        // reachable from here.
        this.target = null;
    }
}
