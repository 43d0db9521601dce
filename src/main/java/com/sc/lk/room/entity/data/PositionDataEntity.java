/*
 * Base of every placed item: x and y default to 0, with viewType and viewLevel strings; senderId
 * is left out of JSON output.
 */
package com.sc.lk.room.entity.data;

import com.alibaba.fastjson.annotation.JSONField;

public class PositionDataEntity {
    public Double x = 0d;//位置
    public Double y = 0d;
    @JSONField(serialize = false)
    public int senderId;//发送方ID, 客户端不会主动发送signal,jpg,png但是会接收并处理
    public String viewType;//数据类型
    public String viewLevel;//层级
}
