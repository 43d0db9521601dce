/*
 * Lists membership options with name and price, and gives the item whose check flag is set a
 * different background. The adapter never changes the flag itself, so the caller sets it and
 * refreshes the list to move the mark.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.UserMemberListEntity;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<UserMemberListEntity.EntityBean, BaseViewHolder> {

    public MemberListAdapter(@LayoutRes int layoutResId, @Nullable List<UserMemberListEntity.EntityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMemberListEntity.EntityBean item) {
        helper.setText(R.id.member_title, item.getMemberName())
                .setText(R.id.member_price, String.valueOf(item.getPrice()));
        // Both branches set a background, so a recycled row never keeps the previous item's look.
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.member_layout, R.drawable.btn_shape_orange_null);
        } else {
            helper.setBackgroundRes(R.id.member_layout, R.drawable.btn_shape_gray_small);
        }
    }
}
