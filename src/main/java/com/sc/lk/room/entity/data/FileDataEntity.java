/*
 * Adds a file's address and name to a positioned, sized item.
 */
package com.sc.lk.room.entity.data;

public class FileDataEntity extends PositionSizeDataEntity {
    public String fileAddress;
    public String fileName;
}
