/*
 * Inner row paired with Level0ItemEntity; it holds one program name and reports item type 1.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1ItemEntity  implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }

    public String programName;

    public Level1ItemEntity(String programName) {
        this.programName = programName;
    }
}
