/*
 * List adapter for course entries that reads the stored user id from preferences when it is built
 * and lets callers replace it through setUserId; convert binds nothing, so each row shows only
 * what its layout holds.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.List;

public class ExperCourseListAdapter extends BaseQuickAdapter<CourseListEntity.EntityBean.ListBean, BaseViewHolder> {
    private int userId;

    public ExperCourseListAdapter(int layoutResId, List<CourseListEntity.EntityBean.ListBean> data, Context mContext) {
        super(layoutResId, data);
        userId = PreferencesUtils.getInt(mContext, Constant.USERIDKEY);
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseListEntity.EntityBean.ListBean item) {

    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
