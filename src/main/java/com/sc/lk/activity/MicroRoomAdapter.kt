/*
 * Binds each micro-room list entry to a row showing the room name, the teacher, the students, a
 * time range and an action button. The button's text and background come from intoStatus, and its
 * clicks go to the adapter's child-click listener.
 */
package com.sc.lk.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sc.wxyk.R
import com.sc.wxyk.entity.MicroRoomEntity

class MicroRoomAdapter : BaseQuickAdapter<MicroRoomEntity.WrapBean, BaseViewHolder>(R.layout.activity_micro_room_list_item) {
    override fun convert(helper: BaseViewHolder, item: MicroRoomEntity.WrapBean) {
        helper.setText(R.id.roomName, item.ceName)
        helper.setText(R.id.teacherName, "老师：${item.teacherName}")
        helper.setText(R.id.studentNames, "学生：${item.studentNames}")
        // Both times must be at least 16 characters long, or substring throws. A value shaped like
        // "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd HH:mm-HH:mm".
        val beginTime = item.beginTime.substring(0,16)
        val endTime = item.endTime.substring(11,16)
        helper.setText(R.id.roomTime, "时间：${beginTime}-$endTime")
        helper.addOnClickListener(R.id.roomBtn)
        when(item.intoStatus){
            0->{
                helper.setText(R.id.roomBtn, "未开始")
                helper.setBackgroundRes(R.id.roomBtn, R.drawable.btn_shape_main_gray_radius_five)
            }
            1->{
                helper.setText(R.id.roomBtn, "进入")
                helper.setBackgroundRes(R.id.roomBtn, R.drawable.btn_shape_yellow_gradient_radius_five)
            }
            else->{
                helper.setText(R.id.roomBtn, "已结束")
                helper.setBackgroundRes(R.id.roomBtn, R.drawable.btn_shape_main_gray_radius_five)
            }
        }
    }
}
