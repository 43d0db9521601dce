/*
 * Shows the courses of a package as rows, each with a check icon. A row's selection is kept in its
 * item's check flag, so a caller can read the chosen courses from the data list. Binding and the
 * icon click always change the icon and the flag together, which keeps them in step.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.ActivationEntity;
import com.sc.wxyk.util.ToastUtil;

import java.util.List;

public class ActivationListAdapter extends BaseQuickAdapter<ActivationEntity.EntityBean.CourseOuterBean.PackageCourseMapListBean, BaseViewHolder> {

    private OnSelectClickListener onSelectClickListener;

    public ActivationListAdapter(int layoutResId, @Nullable List<ActivationEntity.EntityBean.CourseOuterBean.PackageCourseMapListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivationEntity.EntityBean.CourseOuterBean.PackageCourseMapListBean item) {

        // The course name is read without a null check, so every item must carry a course.
        helper.setText(R.id.name, item.getCourse().getCourseName());
        ImageView imageView = helper.getView(R.id.select);
        // Required courses are forced checked on every bind; a non-required course keeps the
        // check state the user chose when its row is rebound.
        if (item.getRequired() == 1) {
            imageView.setImageResource(R.drawable.register_sel);
            item.setCheck(true);
        } else if (item.isCheck()) {
            imageView.setImageResource(R.drawable.register_sel);
        } else {
            imageView.setImageResource(R.drawable.register_sel_null);
        }
        // The click flips the flag and the icon directly, without notifying the adapter, so only
        // this row changes. A course with required equal to 1 never changes and shows a toast
        // instead.
        imageView.setOnClickListener(v -> {
            if (item.getRequired() == 1) {
                ToastUtil.showShort("该课程是必选项");
            } else {
                if (item.isCheck()) {
                    imageView.setImageResource(R.drawable.register_sel_null);
                    item.setCheck(false);
                } else {
                    imageView.setImageResource(R.drawable.register_sel);
                    item.setCheck(true);
                }
            }
        });
    }

    public interface OnSelectClickListener {
        void onSelectClick();
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
