/*
 * Shows a two-level subject list in one recycler: type 0 rows carry an attached subject and type 1
 * rows carry one of its child subjects. The caller's flat list decides which child rows follow
 * which subject. The constructor maps each type to its layout, and convert branches on the
 * holder's view type to cast the item and fill that layout.
 */
package com.sc.wxyk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LearningEntity;

import java.util.List;

public class LearningHorSubChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_SUBJECTONE = 0;
    public static final int TYPE_SUBJECTWO = 1;


    public LearningHorSubChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SUBJECTONE, R.layout.item_learning_layout);
        addItemType(TYPE_SUBJECTWO, R.layout.item_learning_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {


        switch (helper.getItemViewType()) {
            case TYPE_SUBJECTONE:
                // The cast relies on every type 0 item being an AttachSubjectListBean; any other
                // class here throws ClassCastException.
                LearningEntity.EntityBean.AttachSubjectListBean oneItem = (LearningEntity.EntityBean.AttachSubjectListBean) item;
                helper.setText(R.id.sub_name, oneItem.getSubjectName());
                ImageView icon = helper.getView(R.id.icon);
                icon.setBackgroundResource(R.drawable.add_major_icon);
                LinearLayout view = helper.getView(R.id.add_child_subject);
                // Hiding the add-child control leaves this subject row display-only.
                view.setVisibility(View.GONE);
                break;
            case TYPE_SUBJECTWO:
                LearningEntity.EntityBean.AttachSubjectListBean.ChildSubjectListBean twoItem = (LearningEntity.EntityBean.AttachSubjectListBean.ChildSubjectListBean) item;
                // A ';' follows each child name, so a child named A shows as "A;".
                helper.setText(R.id.sub_child_name, twoItem.getSubjectName() + ";");

                break;
        }
    }

}
