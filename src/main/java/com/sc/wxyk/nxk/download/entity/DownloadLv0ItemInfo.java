package com.sc.wxyk.nxk.download.entity;

import java.util.List;

public class DownloadLv0ItemInfo {

    private String name;
    private String type;
    private String id;
    private List<DownloadLv1ItemInfo> subItems;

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

    public List<DownloadLv1ItemInfo> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<DownloadLv1ItemInfo> subItems) {
        this.subItems = subItems;
    }
}
