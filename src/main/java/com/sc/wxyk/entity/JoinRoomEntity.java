package com.sc.wxyk.entity;

import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.room.entity.RoomInfo;

/**
 * The live-classroom API's answer to joining a class; its body is the room to enter.
 */
public class JoinRoomEntity extends BaseResponse<RoomInfo> {
}
