/*
 * Static resource tables for the room's operation panel: a checked/unchecked text colour list,
 * three voice request icons, and icon pairs for the phone and pad menus.
 */
package com.sc.lk.room.view;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.sc.lk.education.R;

/**
 * 操作面板菜单的资源
 */

public class OperatePanelResource {

    /**
     * Index 0 is the checked colour and index 1 the unchecked one, matched by position to the
     * state sets in TEXT_COLOR_STATE_LIST.
     */
    public final static int[] TEXT_COLORS = {Color.parseColor("#2d9dff"), Color.parseColor("#595757"),};
    /**
     * ColorStateList uses the first state set a view matches; the negated attribute matches any
     * view that is not checked, so the second colour covers every other case.
     */
    public final static ColorStateList TEXT_COLOR_STATE_LIST = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_checked}
            },
            TEXT_COLORS
    );

    /**
     * Three icons in the order given by the comments, at index 0 to 2.
     */
    public final static int[] VOICE_STATE = {
            // 申请连麦中
            R.mipmap.icon_room_apply_voice_done_one,
            // 申请上麦中
            R.mipmap.icon_room_apply_voice_done_two,
            // 强制上麦中
            R.mipmap.icon_room_apply_voice_done_three};


    /**
     * Twelve rows, each a pair of {clicked, normal} icons; the last row is ordered {hidden, show}.
     */
    public final static int[][] PHONE_RES_IDS = {
            // 画笔
            {R.mipmap.icon_layout_room_operate_pen_click, R.mipmap.icon_layout_room_operate_pen_normal,},
            // 文字笔
            {R.mipmap.icon_layout_room_operate_text_click, R.mipmap.icon_layout_room_operate_text_normal,},
            // 移动
            {R.mipmap.icon_layout_room_operate_move_click, R.mipmap.icon_layout_room_operate_move_normal,},
            // 辅助
            {R.mipmap.icon_layout_room_operate_scroll_click, R.mipmap.icon_layout_room_operate_scroll_normal,},
            // 云盘
            {R.mipmap.icon_layout_room_operate_cloud_click, R.mipmap.icon_layout_room_operate_cloud_normal,},
            // 相册
            {R.mipmap.icon_layout_room_operate_photo_click, R.mipmap.icon_layout_room_operate_photo_normal,},
            // 分享
            {R.mipmap.icon_layout_room_operate_share_click, R.mipmap.icon_layout_room_operate_share_normal,},
            // 答题
            {R.mipmap.icon_layout_room_operate_answer_click, R.mipmap.icon_layout_room_operate_answer_normal,},
            // 保存
            {R.mipmap.icon_layout_room_operate_save_click, R.mipmap.icon_layout_room_operate_save_normal,},
            // 消息
            {R.mipmap.icon_layout_room_operate_im_click, R.mipmap.icon_layout_room_operate_im_normal,},
            // 设置
            {R.mipmap.icon_layout_room_operate_setting_click, R.mipmap.icon_layout_room_operate_setting_normal,},
            // 展开
            {R.mipmap.icon_layout_room_operate_extend_hidden, R.mipmap.icon_layout_room_operate_extend_show,},

    };


    /**
     * Twelve rows in the same {clicked, normal} order; the first eleven rows match the phone table
     * row for row, and the last row is the user list where the phone table has the expand toggle.
     */
    public final static int[][] PAD_RES_IDS = {
            // 画笔
            {R.mipmap.pad_icon_layout_room_operate_pen_click,
                    R.mipmap.pad_icon_layout_room_operate_pen_normal,},
            // 文字笔
            {R.mipmap.pad_icon_layout_room_operate_text_click,
                    R.mipmap.pad_icon_layout_room_operate_text_normal,},
            // 移动
            {R.mipmap.pad_icon_layout_room_operate_move_click,
                    R.mipmap.pad_icon_layout_room_operate_move_normal,},
            // 辅助
            {R.mipmap.pad_icon_layout_room_operate_scroll_click,
                    R.mipmap.pad_icon_layout_room_operate_scroll_normal,},
            // 云盘
            {R.mipmap.pad_icon_layout_room_operate_cloud_click,
                    R.mipmap.pad_icon_layout_room_operate_cloud_normal,},
            // 相册
            {R.mipmap.pad_icon_layout_room_operate_photo_click,
                    R.mipmap.pad_icon_layout_room_operate_photo_normal,},
            // 分享
            {R.mipmap.pad_icon_layout_room_operate_share_click,
                    R.mipmap.pad_icon_layout_room_operate_share_normal,},
            // 答题
            {R.mipmap.pad_icon_layout_room_operate_answer_click,
                    R.mipmap.pad_icon_layout_room_operate_answer_normal,},
            // 保存
            {R.mipmap.pad_icon_layout_room_operate_save_click,
                    R.mipmap.pad_icon_layout_room_operate_save_normal,},
            // 消息
            {R.mipmap.pad_icon_layout_room_operate_im_click,
                    R.mipmap.pad_icon_layout_room_operate_im_normal,},
            // 设置
            {R.mipmap.pad_icon_layout_room_operate_setting_click,
                    R.mipmap.pad_icon_layout_room_operate_setting_normal,},
            // 用户列表
            {R.mipmap.pad_icon_layout_room_operate_user_list_click,
                    R.mipmap.pad_icon_layout_room_operate_user_list_normal,},
    };

}
