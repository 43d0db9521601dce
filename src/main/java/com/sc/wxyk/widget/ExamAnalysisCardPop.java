/*
 * Shows the answer card for reviewing an exam: a full-width popup with a five-column grid where
 * header rows group question cells. The constructor builds the list after super has inflated
 * popup_exam_card, so findViewById already finds the RecyclerView. Tapping a question cell passes
 * its trueIndex to the listener. Any tap, on a header or a cell, closes the popup.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.sc.wxyk.R;
import com.sc.wxyk.exam.adapter.ExamAnalysisCardAdapter;
import com.sc.wxyk.exam.entity.ExamCardEntity;
import com.sc.wxyk.exam.entity.ExamCardSection;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description:考试选项卡弹窗
 */
public class ExamAnalysisCardPop extends BasePopupWindow {
    private final ExamAnalysisCardAdapter examCardAdapter;
    private OnCardItemClickLister listener;

    public ExamAnalysisCardPop(Context context, List<ExamCardSection> data) {
        super(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true); //设置是否自动定位资源类
        RecyclerView recyclerView = findViewById(R.id.popup_exam_card_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        examCardAdapter = new ExamAnalysisCardAdapter(R.layout.item_exam_card_option, R.layout.item_exam_card_head, data);
        examCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExamCardSection item = examCardAdapter.getItem(position);
            // Headers carry no question entry, so they are skipped. The listener must be set
            // before a question cell is tapped.
            if (item != null&&!item.isHeader){
                ExamCardEntity t = item.t;
                listener.onCardItemClick(t.getTrueIndex());
            }
            // Dismiss runs even when the tap hit a header or a position with no item.
            dismiss();
        });
        recyclerView.setAdapter(examCardAdapter);
    }

    public void setOnCardItemClickListener(OnCardItemClickLister listener) {
        this.listener = listener;
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides the popup from an offset of 500 to 0 over 300 ms.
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
