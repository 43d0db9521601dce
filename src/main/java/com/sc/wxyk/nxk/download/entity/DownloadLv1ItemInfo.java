/*
 * Inner row of the downloads list. It implements only MultiItemEntity, so it has no children or
 * level. getItemType returns 1 to tell it apart from DownloadLv0ItemInfo's 0. name, type and id
 * are plain properties.
 */
package com.sc.wxyk.nxk.download.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A downloaded file in the downloads list.
 */
public class DownloadLv1ItemInfo implements MultiItemEntity {

    private String name;
    private String type;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
