/*
 * Shows a two-level expandable list of exam sites: chapters at level 0 and their programs at level
 * 1. Both levels use the same row layout and differ only by an indent. Tapping a row expands or
 * collapses it, and tapping its go-exam button passes the row's lore string to the listener set
 * through setOnLoreIdClickListener. The adapter registers itself as its own item and child click
 * listener, and both handlers read back tags that convert stores on the views.
 */
package com.sc.wxyk.exam.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.wxyk.R;

public class ExamSitesAdapter extends BaseMultiItemQuickAdapter<ExamSitesAdapter.ExamSiteEntity, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final int TYPE_EXAM_CHAPTER = 0;
    private static final int TYPE_EXAM_PROGRAM = 1;
    /**
     * Indent for program rows, in the pixels ScreenUtils.dip2px returns for 30; chapter rows use
     * 0.
     */
    private final int marginStart;
    private OnLoreIdClickListener listener;

    public ExamSitesAdapter(Context ctx) {
        // Starts with no list; items are supplied later through the base adapter.
        super(null);
        marginStart = ScreenUtils.dip2px(ctx, 30.0F);
        addItemType(TYPE_EXAM_CHAPTER, R.layout.item_exam_sites_one);
        addItemType(TYPE_EXAM_PROGRAM, R.layout.item_exam_sites_one);
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamSiteEntity item) {
        helper.setText(R.id.siteName, item.name + "（" + item.questionCount + ")");
        // onItemClick reads the holder from the default tag and the entity from the siteName-keyed
        // tag, so both must be set on every bind.
        helper.itemView.setTag(helper);
        helper.itemView.setTag(R.id.siteName, item);
        // With no questions the go-exam button is hidden and gets no listener or tag, so that row
        // can never send a lore string.
        if (item.questionCount == 0) {
            helper.setGone(R.id.goExam, false);
        } else {
            helper.setGone(R.id.goExam, true);
            helper.addOnClickListener(R.id.goExam);
            helper.setTag(R.id.goExam, item);
        }

        View siteName = helper.getView(R.id.siteName);
        RelativeLayout.LayoutParams paramsSite = (RelativeLayout.LayoutParams) siteName.getLayoutParams();
        View line = helper.getView(R.id.line);
        RelativeLayout.LayoutParams paramsLine = (RelativeLayout.LayoutParams) line.getLayoutParams();
        // Margins are set for both types on every bind because rows are recycled between chapter
        // and program views.
        switch (helper.getItemViewType()) {
            case TYPE_EXAM_CHAPTER:
                paramsSite.setMarginStart(0);
                paramsLine.setMarginStart(0);
                break;
            case TYPE_EXAM_PROGRAM:
                paramsSite.setMarginStart(marginStart);
                paramsLine.setMarginStart(marginStart);
                break;
        }
        siteName.setLayoutParams(paramsSite);
        line.setLayoutParams(paramsLine);
    }

    public void setOnLoreIdClickListener(OnLoreIdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseViewHolder helper = (BaseViewHolder) view.getTag();
        ExamSiteEntity item = (ExamSiteEntity) view.getTag(R.id.siteName);
        // Uses the holder's current adapter position rather than the passed position, and lets the
        // base adapter expand or collapse the item's sub items at that position.
        int pos = helper.getAdapterPosition();

        if (item.isExpanded()) {
            adapter.collapse(pos);
        } else {
            adapter.expand(pos);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e(TAG, "onItemChildClick");
        if (view.getId() == R.id.goExam && listener != null) {
            ExamSiteEntity item = (ExamSiteEntity) view.getTag();
            listener.onLoreIdClick(item.loreString);
        }
    }

    public static class ExamSiteEntity extends AbstractExpandableItem<ExamSiteEntity> implements MultiItemEntity {
        private final int itemType;
        private final int level;
        private final String name;
        private final int questionCount;
        private final String loreString;

        /**
         * Chapter row: level and type are both 0, and the lore string is chapterId,topicId, so 3
         * and 7 give "3,7".
         */
        public ExamSiteEntity(String name, int questionCount, int chapterId, int topicId) {
            this.itemType = TYPE_EXAM_CHAPTER;
            this.level = TYPE_EXAM_CHAPTER;
            this.name = name;
            this.questionCount = questionCount;
            this.loreString = chapterId + "," + topicId;
        }

        /**
         * Program row: level and type are both 1, with cId appended, so 3, 7 and 12 give "3,7,12".
         */
        public ExamSiteEntity(String name, int questionCount, int chapterId, int topicId, int cId) {
            this.itemType = TYPE_EXAM_PROGRAM;
            this.level = TYPE_EXAM_PROGRAM;
            this.name = name;
            this.questionCount = questionCount;
            this.loreString = chapterId + "," + topicId + "," + cId;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public int getLevel() {
            return level;
        }
    }

    public interface OnLoreIdClickListener {
        void onLoreIdClick(String loreString);
    }
}
