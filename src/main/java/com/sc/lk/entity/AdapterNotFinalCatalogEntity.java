/*
 * Expandable row for a multi-type list adapter. It can hold child items and reports its own level
 * and a fixed item type.
 */
package com.sc.lk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdapterNotFinalCatalogEntity extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    public AdapterNotFinalCatalogEntity(int mLevel, String name) {
        this.mLevel = mLevel;
        this.name = name;
    }

    public int mLevel;
    public String name;


    @Override
    public int getLevel() {
        // The expandable base class uses this level to place the row in the tree.
        return mLevel;
    }

    @Override
    public int getItemType() {
        // Type 1 marks expandable rows, as opposed to type 2 for leaf rows.
        return 1;
    }

}
