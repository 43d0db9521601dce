/*
 * Shows a two-button popup inflated from its own layout, with a card view as the animated part.
 * Yes forwards to the registered listener and leaves the popup open; no dismisses it. Unlike the
 * sibling popups, it names a view in the layout as the tap-to-dismiss area.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class GroupExamRecordPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * No initializer, so an assignment made by onCreatePopupView during super(context) survives
     * until bindEvent reads it.
     */
    private View groupView;
    private OnRecordClickListener onRecordClickListener;

    public GroupExamRecordPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // Wires the buttons only when the popup view has already been inflated.
        if (groupView != null) {
            groupView.findViewById(R.id.group_yes).setOnClickListener(this);
            groupView.findViewById(R.id.group_no).setOnClickListener(this);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Tapping this view in the layout closes the popup.
        return groupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_group_exam_record, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
        this.onRecordClickListener = onRecordClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_yes:
                // Needs a listener set beforehand; the popup stays open while the listener decides
                // what to do.
                onRecordClickListener.onRecordClick();
                break;
            case R.id.group_no:
                dismiss();
                break;
        }

    }

    public interface OnRecordClickListener {
        void onRecordClick();
    }
}
