/*
 * Wraps either a section header title or one DownloadingNewEntity as a row of a sectioned list;
 * the two constructors pick which kind of row is built.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

/**
 * @描述 what: 正在下载中的内容实体类
 */
public class DownloadingSection extends SectionEntity<DownloadingNewEntity> implements Serializable {
    public DownloadingSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public DownloadingSection(DownloadingNewEntity downloadingNewEntity) {
        super(downloadingNewEntity);
    }
}
