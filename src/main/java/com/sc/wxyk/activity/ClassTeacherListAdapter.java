/*
 * Binds each teacher of a live course to a row that shows an avatar, a name and a role label.
 */
package com.sc.wxyk.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

public class ClassTeacherListAdapter extends BaseQuickAdapter<LiveCourseDetailEntity.EntityBean.TeacherListBean
        ,BaseViewHolder> {


    public ClassTeacherListAdapter() {
        super(R.layout.item_class_teacher_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseDetailEntity.EntityBean.TeacherListBean item) {
        SimpleDraweeView teacher = helper.getView(R.id.item_teacher_header);
        // The avatar is set only when both the image map and its mobile URL map are present; the
        // large image is resolved against the online picture base.
        if (item.getImageMap() != null) {
            if (item.getImageMap().getMobileUrlMap() != null) {
                teacher.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));
            }
        }

        helper.setText(R.id.item_teacher_name,item.getTeacherName());
        // The label reads 授课 when isTeacher is true and 助教 otherwise.
        if (item.isTeacher()) {
            helper.setText(R.id.item_teacher_type,"授课");
        } else {
            helper.setText(R.id.item_teacher_type,"助教");
        }
    }
}
