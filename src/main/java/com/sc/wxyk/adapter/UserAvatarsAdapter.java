/*
 * Shows one follower's avatar per row, loaded from the follower's online picture address.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.QuestionAttendEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

/**
 * The avatars of the users who follow a question, one per row of the question page's strip.
 */
public class UserAvatarsAdapter extends BaseQuickAdapter<QuestionAttendEntity.EntityBean.AttendListBean, BaseViewHolder> {

    public UserAvatarsAdapter(int layoutResId, @Nullable List<QuestionAttendEntity.EntityBean.AttendListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAttendEntity.EntityBean.AttendListBean item) {
        SimpleDraweeView avatar = helper.getView(R.id.look_list_user_avatar);
        // The avatar value is given to UriUtils together with the ONLINEPIC kind and the result
        // goes to the drawee; an empty value is passed on unchanged.
        avatar.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getAvatar()));
    }
}
