/*
 * Shows one row per top-level subject, holding its name and a flow layout of child subject tags
 * looked up in the shared map by the subject's id as a string. Tapping the subject name or any tag
 * opens CourseListActivity with that subject's id and name plus the whole map, so the next screen
 * receives the full category tree. TagFlowLayoutAdapter turns each child subject into an inflated
 * text tag.
 */
package com.sc.wxyk.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.activity.CourseListActivity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.util.Constant;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class ChooseLessonClassificationAdapter extends BaseQuickAdapter<VocationNewEntity.chilllBean, BaseViewHolder> {

    /**
     * Child subject lists keyed by the parent subject's id in string form; the same map is sent
     * along to every course-list screen opened from here.
     */
    private HashMap<String, List<VocationNewEntity.chilllBean>> datamap;

    public ChooseLessonClassificationAdapter(int layoutResId, List<VocationNewEntity.chilllBean> data, HashMap<String, List<VocationNewEntity.chilllBean>> datamap) {
        super(layoutResId, data);
        this.datamap = datamap;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VocationNewEntity.chilllBean item) {

        helper.setText(R.id.item_classification_vocationName, item.getSubjectName());
        final TagFlowLayout tagFlowLayout = helper.getView(R.id.item_choose_lesson_flowlayout);

        View CategoryNameTv = helper.getView(R.id.item_classification_vocationName);
        CategoryNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(Constant.COURSEID, item.getId());
                intent.putExtra(Constant.COURSE_NAME, item.getSubjectName());
                intent.putExtra(Constant.VOCATIONKEY, datamap);
                intent.setClass(mContext, CourseListActivity.class);
                mContext.startActivity(intent);
            }
        });


        // The key is the id with an empty string appended, so id 12 looks up "12". The tag adapter
        // and the click handler below share this list, so the position in onTagClick indexes it
        // directly.
        final List<VocationNewEntity.chilllBean> childList = datamap.get(item.getId() + "");
        final TagFlowLayoutAdapter tagFlowLayoutAdapter = new TagFlowLayoutAdapter(childList, tagFlowLayout);
        tagFlowLayout.setAdapter(tagFlowLayoutAdapter);


        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                Intent intent = new Intent();
                intent.putExtra(Constant.COURSEID, childList.get(position).getId());
                intent.putExtra(Constant.COURSE_NAME, childList.get(position).getSubjectName());
                intent.putExtra(Constant.VOCATIONKEY, datamap);
                intent.setClass(mContext, CourseListActivity.class);
                mContext.startActivity(intent);


                // After the course list starts, the flow layout's onChanged is posted to run one
                // second later; it rebuilds the tags from the adapter and drops the selected mark
                // that the tap left on the tag.
                Handler handler =new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tagFlowLayout.onChanged();
                    }
                },1000);
                return true;
            }
        });


    }


    public class TagFlowLayoutAdapter extends TagAdapter<VocationNewEntity.chilllBean> {

        private final TagFlowLayout flowLayout;

        public TagFlowLayoutAdapter(List<VocationNewEntity.chilllBean> datas, TagFlowLayout flowLayout) {
            super(datas);
            this.flowLayout = flowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, VocationNewEntity.chilllBean child) {

            // The flow layout is passed only to supply layout parameters and the view is not
            // attached; the flow layout adds the returned view itself.
            TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_choose_lesson_tv, flowLayout, false);
            tv.setText(child.getSubjectName());
            return tv;
        }
    }
}
