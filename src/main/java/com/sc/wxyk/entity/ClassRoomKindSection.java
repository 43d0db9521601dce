/*
 * Wraps ClassRoomKindEntity.EntityBean for a sectioned list: one constructor builds a header row
 * from text, the other an item row.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ClassRoomKindSection extends SectionEntity<ClassRoomKindEntity.EntityBean> {


    public ClassRoomKindSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ClassRoomKindSection(ClassRoomKindEntity.EntityBean entityBean) {
        super(entityBean);
    }
}
