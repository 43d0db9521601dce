/*
 * Shows subjects and their child subjects as two row types in one list, with SubjectListBean items
 * in place of attached subjects. Subject rows forward taps on their add-child control to an
 * OnStudyListener along with the subject id. For that reason setOnStudyListener has to run before
 * any row can be tapped.
 */
package com.sc.wxyk.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LearningEntity;

import java.util.List;

public class LearningHorSubTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_SUBJECTONE = 0;
    public static final int TYPE_SUBJECTWO = 1;
    private OnStudyListener onStudyListener;


    public LearningHorSubTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SUBJECTONE, R.layout.item_learning_layout);
        addItemType(TYPE_SUBJECTWO, R.layout.item_learning_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_SUBJECTONE:
                final LearningEntity.EntityBean.SubjectListBean oneItem = (LearningEntity.EntityBean.SubjectListBean) item;
                helper.setText(R.id.sub_name, oneItem.getSubjectName());
                LinearLayout view = helper.getView(R.id.add_child_subject);
                // A new listener is set on every bind, so a recycled row always reports the id of
                // the subject it currently shows.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onStudyListener.onStudyListener(oneItem.getId());
                    }
                });
                break;
            case TYPE_SUBJECTWO:
                LearningEntity.EntityBean.SubjectListBean.ChildSubjectListBean twoItem = (LearningEntity.EntityBean.SubjectListBean.ChildSubjectListBean) item;
                // Each child name gets a trailing ';', so "A" shows as "A;".
                helper.setText(R.id.sub_child_name, twoItem.getSubjectName() + ";");

                break;
        }
    }

    /**
     * Callback that receives the id of the subject whose add-child control was tapped.
     */
    public interface OnStudyListener {
        void onStudyListener(int id);
    }

    public void setOnStudyListener(OnStudyListener onStudyListener) {
        this.onStudyListener = onStudyListener;
    }


}
