/*
 * Document item: the file fields plus the page shown and a scrollY offset that starts at 0.
 */
package com.sc.lk.room.entity.data;

public class DocDataEntity extends FileDataEntity {
    public int page;
    public Double scrollY = 0d;
}
