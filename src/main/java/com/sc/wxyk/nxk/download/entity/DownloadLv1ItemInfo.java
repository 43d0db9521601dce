package com.sc.wxyk.nxk.download.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.adapter.DownloadedListAdapter;

/**
 * 已下载列表的二级（小节）条目：一个已下载的文件
 */
public class DownloadLv1ItemInfo implements MultiItemEntity {
    private final String id;
    private final String name;
    private final String type;

    public DownloadLv1ItemInfo(String id, String name, String type) {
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
    public int getItemType() {
        return DownloadedListAdapter.TYPE_SECTION;
    }
}
