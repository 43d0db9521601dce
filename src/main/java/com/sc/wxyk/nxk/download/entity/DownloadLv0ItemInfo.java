package com.sc.wxyk.nxk.download.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.adapter.DownloadedListAdapter;

/**
 * 已下载列表的一级（章节）条目，子条目为 {@link DownloadLv1ItemInfo}
 */
public class DownloadLv0ItemInfo extends AbstractExpandableItem<DownloadLv1ItemInfo> implements MultiItemEntity {
    private final String id;
    private final String name;
    private final String type;

    public DownloadLv0ItemInfo(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return DownloadedListAdapter.TYPE_CHAPTER;
    }
}
