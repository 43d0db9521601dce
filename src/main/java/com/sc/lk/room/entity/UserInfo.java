/*
 * One room member's state as public fields. The JSONField names map the keys uiId, realName and
 * isShutup onto userId, userName and isShutUp. toString returns the object serialized to JSON
 * under those same key names.
 */
package com.sc.lk.room.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class UserInfo {
    @JSONField(name = "uiId")
    public       int     userId;//用户ID
    @JSONField(name = "realName")
    public       String  userName;//用户名字
    public       int     micState; // 0表示没有麦克风,1表示开启
    public       int     cameraState; // 0表示没有摄像头,1表示开启
    @JSONField(name = "isShutup")
    public       int     isShutUp; // 0代表未禁言,1代表已禁言
    public       int     isGrant; // 0代表没有权限,1代表有权限(暂时方案-非实际一对一权限方案)
    public       boolean isHandUp;//是否举手
    public       int     awardTotal;//奖杯总数

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
