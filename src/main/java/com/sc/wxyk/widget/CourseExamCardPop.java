/*
 * A full-width answer-card popup that lists exam questions in a five-column grid. Tapping a cell
 * sends that entry's trueIndex to the listener and dismisses the popup. updateCardIsClick rebinds
 * every cell after the caller changes the entries in the list it passed in.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.wxyk.R;
import com.sc.wxyk.adapter.CourseExamCardAdapter;
import com.sc.wxyk.exam.entity.ExamCardEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CourseExamCardPop extends BasePopupWindow {

    private OnCardItemClickLister listener;
    private final CourseExamCardAdapter courseExamCardAdapter;

    public interface OnCardItemClickLister {
        void onCardItemClick(int trueIndex);
    }

    public void setOnCardItemClickListener(OnCardItemClickLister listener) {
        this.listener = listener;
    }

    /**
     * The same list is shown by the adapter and read on click, so a position maps straight to its
     * entry. The views exist right after super, so they can be looked up here.
     */
    public CourseExamCardPop(Context context, final List<ExamCardEntity> datas) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.popup_exam_card_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        courseExamCardAdapter = new CourseExamCardAdapter(R.layout.item_exam_card_option, datas);
        courseExamCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExamCardEntity examCardEntity = datas.get(position);
                // Needs a listener set before the first tap.
                listener.onCardItemClick(examCardEntity.getTrueIndex());
                dismiss();
            }
        });
        recyclerView.setAdapter(courseExamCardAdapter);
    }


    public void updateCardIsClick() {
        courseExamCardAdapter.notifyDataSetChanged();
    }

    @Override
    protected Animation initShowAnimation() {
        // The first two arguments are the start and end offsets, and the third is the duration in
        // milliseconds.
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_exam_card);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }
}
