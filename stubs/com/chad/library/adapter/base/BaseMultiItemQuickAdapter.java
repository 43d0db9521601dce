// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter: one item layout per item type,
// the type coming from MultiItemEntity.getItemType().
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Picks each row's layout from its item's getItemType() via addItemType; a null item is type 0, an
 * unregistered type throws.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts == null ? -1 : layouts.get(viewType, -1);
        if (layoutResId == -1) {
            throw new IllegalStateException("no layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
