// Stand-in for BaseRecyclerViewAdapterHelper 2.x IExpandable: an item whose sub items the adapter shows
// below it while it is expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
