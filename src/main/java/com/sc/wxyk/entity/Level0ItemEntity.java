/*
 * Outer row of an expandable list built with BaseRecyclerViewAdapterHelper; it holds a chapter
 * name and reports item type 0 and level 0.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level0ItemEntity extends AbstractExpandableItem<Level1ItemEntity> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String chapterName;

    /**
     * Stored only as given; the constructor does not put these entries into the inherited
     * expandable sub-items.
     */
    public List<Level1ItemEntity> programList;

    public Level0ItemEntity(String chapterName, List<Level1ItemEntity> programList) {
        this.chapterName = chapterName;
        this.programList = programList;
    }
}
