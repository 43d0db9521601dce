/*
 * Pairs an index with a thumbnail path; create fills both fields in one call.
 */
package com.sc.lk.room.entity.data;

public class ThumbnailEntity {
    public int    index;
    public String path;

    public static ThumbnailEntity create(int index, String path) {
        ThumbnailEntity thumbnailEntity = new ThumbnailEntity();
        thumbnailEntity.index = index;
        thumbnailEntity.path = path;
        return thumbnailEntity;
    }
}
