/*
 * Shows a confirmation message set through setInfo with two choices, leaving or carrying on;
 * carrying on only dismisses. Back-key and outside-touch handling are left at the base class
 * defaults.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Both buttons are bound; pressing exit calls onCloseClickListener and closes the popup.
 */
public class ClosePop extends BasePopupWindow implements View.OnClickListener {

    private View groupView;
    private OnCloseClickListener onCloseClickListener;
    /**
     * Message view, looked up when the popup view is inflated.
     */
    private TextView info;

    public ClosePop(Context context){
        super(context);
        bindEvent();
    }

    /**
     * Binds both buttons only if groupView was set during super(context); with no field
     * initializer, that value is kept.
     */
    private void bindEvent() {
        if(groupView!=null){
            groupView.findViewById(R.id.exam_still_exit).setOnClickListener(this);
            groupView.findViewById(R.id.exam_goon_exam).setOnClickListener(this);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_close,null);
        info = groupView.findViewById(R.id.info);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    /**
     * Writes into the view found in onCreatePopupView, so it works only after that has run; before
     * then the info field is still null.
     */
    public void setInfo(String info) {
        this.info.setText(info);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseExitClickListener){
        this.onCloseClickListener = onCloseExitClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.exam_still_exit:
                // A missing listener is skipped, and the popup still closes.
                if (onCloseClickListener != null) {
                    onCloseClickListener.onCloseClick();
                }
                dismiss();
                break;
            case R.id.exam_goon_exam:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnCloseClickListener{
        void onCloseClick();
    }

}
