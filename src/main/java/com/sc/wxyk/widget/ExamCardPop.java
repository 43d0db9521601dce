/*
 * Shows the answer card during an exam: a five-column grid of question cells grouped under header
 * rows, in a full-width popup. It is built the same way as the review card, but also tracks
 * completion. updateCard marks a question finished or not by trueIndex, and isExitUnFinishQuestion
 * scans the same data to tell whether any question is still open. Tapping a cell sends its
 * trueIndex to the listener and closes the popup.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.sc.wxyk.R;
import com.sc.wxyk.exam.adapter.ExamCardAdapter;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamCardSection;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description:考试选项卡弹窗
 */
public class ExamCardPop extends BasePopupWindow {
    private final ExamCardAdapter examCardAdapter;
    private OnCardItemClickLister listener;

    public ExamCardPop(Context context, List<ExamCardSection> data) {
        super(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true); //设置是否自动定位资源类
        RecyclerView recyclerView = findViewById(R.id.popup_exam_card_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        examCardAdapter = new ExamCardAdapter(R.layout.item_exam_card_option, R.layout.item_exam_card_head, data);
        // Any tap closes the popup; only non-header cells reach the listener, which must be set.
        examCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExamCardSection item = examCardAdapter.getItem(position);
            if (item != null && !item.isHeader) {
                ExamCardEntity t = item.t;
                listener.onCardItemClick(t.getTrueIndex());
            }
            dismiss();
        });
        recyclerView.setAdapter(examCardAdapter);
    }

    /**
     * Walks every section instead of stopping at the first match, so all cells sharing the
     * trueIndex are updated. An index with no cell changes nothing.
     */
    public void updateCard(int trueIndex, boolean isFinish) {
        if (this.examCardAdapter == null) return;
        for (ExamCardSection section : this.examCardAdapter.getData()) {
            if (!section.isHeader) {
                ExamCardEntity t = section.t;
                if (t.getTrueIndex() == trueIndex) {
                    // Changes the entity held in the adapter's own data list, and each match then
                    // triggers a full list refresh to show it.
                    t.setFinish(isFinish);
                    this.examCardAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /*
    判断是否存在未完成的题目
     */
    public boolean isExitUnFinishQuestion(){
        if (this.examCardAdapter == null) return true;
        // Headers are skipped, and the scan stops at the first unfinished question. A card with no
        // questions therefore yields false.
        for (ExamCardSection section : this.examCardAdapter.getData()) {
            if (!section.isHeader) {
                ExamCardEntity t = section.t;
                if (!t.isFinish()){
                   return true;
                }
            }
        }
        return false;
    }

    public void setOnCardItemClickListener(OnCardItemClickLister listener) {
        this.listener = listener;
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 300); //设置动画类
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_exam_card); //设置弹窗类界面
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima); //设置动画类联动id, 需设置自定义动画时才有效
    }

    public interface OnCardItemClickLister {
        void onCardItemClick(int trueIndex);
    }
}
