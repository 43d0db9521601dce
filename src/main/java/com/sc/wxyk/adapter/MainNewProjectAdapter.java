/*
 * Binds subject entries into a list where each cell shows the subject title and a rounded image.
 * The final cell shows a fixed more icon instead of an image.
 */
package com.sc.wxyk.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.StudyNewMajorEntity;
import com.sc.wxyk.util.GlideUtil;

import java.util.List;

public class MainNewProjectAdapter extends BaseQuickAdapter<StudyNewMajorEntity.EntityBean.SubjectListBean, BaseViewHolder> {

    private Context context;
    /**
     * Same list reference that is handed to the base adapter; convert reads its size to find the
     * last cell.
     */
    private List<StudyNewMajorEntity.EntityBean.SubjectListBean> data;

    public MainNewProjectAdapter(Context context, int layoutResId, List<StudyNewMajorEntity.EntityBean.SubjectListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNewMajorEntity.EntityBean.SubjectListBean item) {
        helper.setText(R.id.course_title, item.getSubjectName());
        final ImageView icon = helper.getView(R.id.icon);

        // the last item shows the "more" icon
        if ((helper.getAdapterPosition() + 1) == data.size()) {
            icon.setImageResource(R.drawable.main_new_type_more_icon);
        } else {
            // A null image map leaves the icon unchanged. The 10.0F is the corner radius passed to
            // GlideUtil.
            if (item.getImageMap() != null)
                GlideUtil.loadRoundedCornerImage(mContext, item.getImageMap().getUrl(), icon, 10.0F);
        }
    }
}
