/*
 * Leaf row for a multi-type list adapter. It stores a level, a display name and a path.
 */
package com.sc.lk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdapterFinalCatalogEntity implements MultiItemEntity {

    public int mLevel;
    public String name;
    public String path;


    public AdapterFinalCatalogEntity(int mLevel, String name,String path) {
        this.mLevel = mLevel;
        this.name = name;
        this.path=path;
    }

    @Override
    public int getItemType() {
        // The fixed type 2 marks leaf rows, apart from the expandable rows of type 1.
        return 2;
    }
}
