/*
 * Supplies one text tag for each subject entry to a tag flow layout, and each tag shows the
 * subject name.
 */
package com.sc.wxyk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.entity.VocationNewEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GuideChooseLessonTwoAdapter extends TagAdapter<VocationNewEntity.chilllBean> {

    private final TagFlowLayout flowLayout;

    public GuideChooseLessonTwoAdapter(List<VocationNewEntity.chilllBean> datas, TagFlowLayout flowLayout) {
        super(datas);
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, VocationNewEntity.chilllBean s) {
        // Inflates with the stored flow layout as the parent for layout parameters but without
        // attaching to it, because the flow layout adds the returned view itself.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guide_choose_lesson_tv, flowLayout, false);
        tv.setText(s.getSubjectName());
        return tv;
    }
}
