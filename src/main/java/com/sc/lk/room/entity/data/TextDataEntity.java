/*
 * Text item holding wordContent and isWriteBegin, which takes WRITE_TYPE_BEGIN "1" or
 * WRITE_TYPE_GO_ON "0".
 */
package com.sc.lk.room.entity.data;

import com.alibaba.fastjson.annotation.JSONField;

public class TextDataEntity extends ColorSizeDataEntity {
    public String wordContent;
    public String isWriteBegin;//1,0
    @JSONField(serialize = false)
    public static final String WRITE_TYPE_BEGIN = "1";
    @JSONField(serialize = false)
    public static final String WRITE_TYPE_GO_ON = "0";
}
